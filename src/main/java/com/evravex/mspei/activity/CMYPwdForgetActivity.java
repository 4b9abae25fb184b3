/*
 * First step of password recovery: the phone-only layout takes a number, and doLogin opens
 * CMYPwdResetActivity with it under "key_intent_phone" and request code 98. When that screen
 * returns RESULT_OK for 98, this screen returns RESULT_OK to its own caller and closes.
 * onLocationUpdated is left empty.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evravex.mspei.R;

/**
 * 忘记密码
 */
public class CMYPwdForgetActivity extends CMYBaseLoginActivity  {

    TextView hintText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phone_only);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initViews() {
        // phoneInput is used only after super.initViews, so keep this order.
        setActionBar(R.string.pwd_retrieve, this);
        super.initViews();
        hintText = (TextView) findViewById(R.id.textHint);
        // The watcher gets this activity, so it can react to phone edits.
        phoneInput.addTextChangedListener(new PwdForgetTextWatcher(this));
    }

    @Override
    public final void doLogin() {
        Intent intent = new Intent(context, CMYPwdResetActivity.class);
        intent.putExtra("key_intent_phone", phoneInput.getText().toString());
        // Request code 98 is what onActivityResult checks to end this screen.
        startActivityForResultWithAnim(intent, 98, true);
    }

    @Override
    public final void onLocationUpdated() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 98:
                        // Passes success back so the screen that opened this one also sees
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

}
