/*
 * Resets a forgotten password for the phone number passed in the launching intent. On setup it
 * registers an SMS receiver, shows the number in a tip and requests a verification code at once.
 * doLogin checks the new password and its confirmation: both must be non-empty, 6 to 12 characters
 * long, and equal. It then sends the phone number, the typed code and both passwords under request
 * code 84. The response to that code shows any server message as a toast, returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.evravex.mspei.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.request.CMYResetPwdRequest;
import com.evravex.mspei.view.EditTextWithDelete;

/**
 * 重置密码
 */
public class CMYPwdResetActivity extends CMYBaseLoginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_forget_pwd_reset);

        super.onCreate(savedInstanceState);
        // The SMS receiver is registered after super.onCreate, once the views and the first code
        // request set up in initViews are in place.
        registerSmsReceiver();
    }

    @Override
    protected final void initViews() {

        setActionBar(R.string.cmy_str_pwd_reset, this);

        passwordInput = (EditTextWithDelete) findViewById(R.id.verify_edit_et);
        verifyCodeButton = (Button) findViewById(R.id.send_verify_button);
        errorView = (TextView) findViewById(R.id.error_tv);
        verifyCodeButton.setOnClickListener(this);
        // Each watcher gets this activity so it can act on the screen while the user types.
        passwordInput.addTextChangedListener(new PwdResetCodeWatcher(this));

        newPwdEdit = (EditTextWithDelete) findViewById(R.id.new_pwd_et);
        confirmPwdEdit = (EditTextWithDelete) findViewById(R.id.confirm_pwd_et);

        newPwdEdit.addTextChangedListener(new HideOnChangeWatcher(this));
        confirmPwdEdit.addTextChangedListener(new HideErrorWatcher(this));

        loginButton = (Button) findViewById(R.id.login_but);
        loginButton.setOnClickListener(this);

        phoneTipView = (TextView) findViewById(R.id.forget_tip_tv);
        // If the caller did not put "key_intent_phone", phoneNumber is null; String.format then
        // prints "null" in the tip, and null is what the request sends.
        phoneNumber = getIntent().getStringExtra("key_intent_phone");
        phoneTipView.setText(Html.fromHtml(String.format(getResources().getString(R.string.forget_pwd_phone_tip),
                phoneNumber)));

        // The first code is requested as soon as the views are bound, without a tap. The send
        // button, which has this activity as its listener, covers later requests.
        sendVerifyCode();
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);
    }

    public TextView phoneTipView;
    private EditTextWithDelete newPwdEdit;
    private EditTextWithDelete confirmPwdEdit;

    @Override
    public final void doLogin() {

        // step1
        String pwd = newPwdEdit.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            super.showError(R.string.new_password_need);

            return;
        }

        // The bounds are inclusive: 6 and 12 characters pass, while 5 or 13 show the length error.
        if (pwd.length() < 6 || pwd.length() > 12) {
            super.showError(R.string.new_password_length_error);

            return;
        }

        // step2
        String confirmPwd = confirmPwdEdit.getText().toString();
        if (TextUtils.isEmpty(confirmPwd)) {
            super.showError(R.string.confirm_pwd_need);

            return;
        }

        // The confirmation gets the same bounds before the equality check. A confirmation of the
        // wrong length therefore reports a length error, not a mismatch.
        if (confirmPwd.length() < 6 || confirmPwd.length() > 12) {
            super.showError(R.string.new_password_length_error);

            return;
        }

        if (!pwd.equals(confirmPwd)) {
            super.showError(R.string.password_not_match);

            return;
        }

        // The verification code is read from passwordInput (bound to verify_edit_et) and sent
        // without any check.
        CMYResetPwdRequest request = new CMYResetPwdRequest(phoneNumber, passwordInput.getText().toString(), pwd,
                confirmPwd);
        sendRequest("v1/user/forget", request, 84);

    }

    @Override
    protected final void showError(int errorId) {

        super.showError(errorId);
    }

    @Override
    public final void onDataEvent(JsonObjectWrapper data) {

        super.onDataEvent(data);

        switch (requestCode) {
        case 84:

            // The toast appears only when the response carries a non-empty "msg". The result is
            // set and the screen finishes even when data is null.
            if (null != data) {
                String msg = data.optString("msg");
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.getInstance().show(msg);
                }

            }

            // RESULT_OK tells the launching screen that the reset went through.
            setResult(RESULT_OK);
            finish();

            break;

        default:

            break;
        }
    }

    @Override
    public final void onLocationUpdated() {
    }

}
