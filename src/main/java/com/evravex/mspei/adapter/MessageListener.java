/*
 * Declares no methods; MessageAdapter holds an instance of it in its listener field.
 */
package com.evravex.mspei.adapter;

public interface MessageListener {

}
