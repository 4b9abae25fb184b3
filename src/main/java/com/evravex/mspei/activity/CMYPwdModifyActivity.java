/*
 * Collects the old password, a new password and its confirmation, and sends a password change to
 * the server under request code 82. initViews binds the inputs and makes the activity the submit
 * button's click listener. doLogin checks the fields in order and sends the request. onDataEvent
 * handles the response: for code 82 it shows a success message and closes the screen.
 */
package com.evravex.mspei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.request.CMYModifyPwdRequest;
import com.evravex.mspei.view.EditTextWithDelete;

/**
 * 修改密码
 */
public class CMYPwdModifyActivity extends CMYBaseLoginActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is set before super.onCreate so the views that initViews looks up by id
        // already exist when the inherited setup runs.
        setContentView(R.layout.activity_user_modify_pwd);
        
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected final void initViews() {

        setActionBar(R.string.modify_password, this);
        
        oldPwdEdit = (EditTextWithDelete) findViewById(R.id.login_pwd_et);        
        newPwdEdit = (EditTextWithDelete) findViewById(R.id.new_pwd_et);
        errorView = (TextView) findViewById(R.id.error_tv);
        confirmPwdEdit = (EditTextWithDelete) findViewById(R.id.confirm_pwd_et);
        loginButton = (Button) findViewById(R.id.login_but);
        loginButton.setOnClickListener(this);   
        
    }
    
    public EditTextWithDelete oldPwdEdit;
    private EditTextWithDelete newPwdEdit;
    private EditTextWithDelete confirmPwdEdit;
    @Override
    public final void doLogin() {
        
        //step1
        String pwd = oldPwdEdit.getText().toString();
        // The checks stop at the first failure, so only one error shows at a time. An empty old
        // password is reported before anything about the new one.
        if (TextUtils.isEmpty(pwd)) {
            super.showError(R.string.old_password_need);
            
            return;
        }
        
        //step2
        String newPwd = newPwdEdit.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            super.showError(R.string.new_password_need);
            
            return;
        }
        
        //step3
        String confirmPwd = confirmPwdEdit.getText().toString();
        if (TextUtils.isEmpty(confirmPwd)) {
            super.showError(R.string.confirm_pwd_need);
            
            return;
        }
        // This runs only after both fields are known to be non-empty. equals is an exact,
        // case-sensitive match, so "abc" and "ABC" are rejected.
        if (!newPwd.equals(confirmPwd)) {
            super.showError(R.string.password_not_match);
            return;
        }

              
        CMYModifyPwdRequest request = new CMYModifyPwdRequest(pwd, newPwd, confirmPwd);
        // 82 is the request code that onDataEvent switches on when the response comes back.
        sendRequest("v1/user/mod-pass", request, 82);
        
    }
    
    @Override
    protected final void showError(int errorId) {
        
        super.showError(errorId);
    }

    @Override
    public final void onDataEvent(JsonObjectWrapper data) {

        super.onDataEvent(data);
        
        // requestCode is the inherited field naming the request being answered. Any code other
        // than 82 does nothing beyond the superclass handling.
        switch (requestCode) {
        case 82:

            // The success text goes through showError, so it appears in the same view as
            // validation errors, just before finish closes the screen.
            super.showError(R.string.modify_password_success);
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
