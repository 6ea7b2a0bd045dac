/*
 * Lets the user type an opinion on one message and submit it. The message id arrives as an intent
 * extra set by start. The submit button passes that id and the text to SignPresenter. A success
 * callback shows a toast and closes the screen.
 */
package com.sylanor.app.main.activity.sign;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.sylanor.R;
import com.sylanor.base.BaseActivity;

public class SignMsgActivity extends BaseActivity<SignPresenter> implements ISignView {

    private static final String MSG_ID = "MSG_ID";

    /**
     * Launches the screen for the given message id; going through here guarantees the MSG_ID extra
     * is present.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, SignMsgActivity.class);
        intent.putExtra(MSG_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_msg;
    }

    @Override
    protected void initView() {
        setTitleString(getString(R.string.submit_opinion));
        EditText etOpinion = findViewById(R.id.et_opinion);

        // The id falls back to 0 when the extra is missing, and the opinion is read when the
        // button is tapped, so an empty field is passed on as an empty string.
        findViewById(R.id.tv_submit).setOnClickListener(v -> getPresenter().submitSign(this,
                getIntent().getLongExtra(MSG_ID, 0), etOpinion.getText().toString()));
    }

    @Override
    protected void execute() {

    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    public void submitSignSuccess() {
        Toast.makeText(this, getString(R.string.sign_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void submitSignError() {

    }
}
