// Stand-in for the Umeng feedback agent, for this project (a feedback service, not rebuilt): it
// opens nothing; startFeedbackActivity only counts the request.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {

	public int feedbackStarts;

	public FeedbackAgent(Context context) {
	}

	public void startFeedbackActivity() {
		feedbackStarts++;
	}
}
