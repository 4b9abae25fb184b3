/*
 * Declares account storage: the latest account, all accounts, insert, update, and delete by phone
 * number returning a long.
 */
package com.evravex.mspei.db.dao;

import com.evravex.mspei.model.UserAccount;

import java.util.List;

public interface UserAccountDao extends DataLifecycle {
	
	UserAccount queryLatest();
	
	List<UserAccount> queryAll();
	
	void insert(UserAccount account);
	
	long deleteByPhone(String phoneNumber);
	
	void update(UserAccount account);
}
