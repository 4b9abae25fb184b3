// Stand-in for the QQ SDK's UI listener (one-letter names), for this project: a() cancelled,
// a(response) done, a(error) failed.
package com.tencent.tauth;

public interface b_2 {
	void a();

	void a(Object response);

	void a(d_2 error);
}
