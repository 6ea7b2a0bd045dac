/*
 * Collects a conference site, account, meeting id, meeting password, topic and nickname from a
 * form and launches the conference module's LogoActivity with them as Intent extras. A check box
 * marks whether a new meeting is created, and while it is checked the meeting id field is
 * disabled. Before launching, this screen's handler is placed in ConferenceApplication's static
 * mConfIdHandler. A MSG_CONF_ID message arriving on it writes its text into the meeting id field
 * in red.
 */
package com.sylanor.app.main.meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.draritec.conference.ConferenceApplication;
import com.draritec.conference.ui.activity.LogoActivity;
import com.sylanor.R;

public class MeetingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Needs no extras, since all input comes from the form fields.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MeetingActivity.class));
    }

    private CheckBox cb_create;
    public EditText et_site, et_username, et_pwd, et_confid, et_confpwd, et_confTopic, et_nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting);

        et_site = (EditText) findViewById(R.id.et_site);
        et_username = (EditText) findViewById(R.id.et_username);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_confid = (EditText) findViewById(R.id.et_confid);
        et_confpwd = (EditText) findViewById(R.id.et_confpwd);
        et_confTopic = (EditText) findViewById(R.id.et_confTopic);
        et_nickname = (EditText) findViewById(R.id.et_nickname);

        cb_create = (CheckBox) findViewById(R.id.cb_create);
        // The box is unchecked before the listener is attached, so no change callback fires during
        // setup.
        cb_create.setChecked(false);
        cb_create.setOnCheckedChangeListener(this);


    }

    /**
     * Only bt_join is acted on; clicks from any other view id fall through and do nothing.
     */
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.bt_join:
                doJoin();
                break;
        }
    }

    private void doJoin() {


        String site = et_site.getText().toString();
        String id = et_confid.getText().toString();
        String pwd = et_confpwd.getText().toString();
        String username = et_username.getText().toString();
        String password = et_pwd.getText().toString();
        String nickname = et_nickname.getText().toString();
        String confTopic = et_confTopic.getText().toString();
        boolean create = cb_create.isChecked();

        Intent it = new Intent(getApplicationContext(), LogoActivity.class);
        it.putExtra("site", site);
        it.putExtra("userName", username);
        it.putExtra("password", password);
        it.putExtra("nickName", nickname);
        it.putExtra("confId", id);
        it.putExtra("password", password);
        it.putExtra("confTopic", confTopic);
        it.putExtra("nickName", nickname);
        it.putExtra("create", create);
        it.putExtra("confPwd", pwd);

        ConferenceApplication.getConferenceApp();
        // Assigned before startActivity, so the static field already points at this screen's
        // handler when LogoActivity runs.
        ConferenceApplication.mConfIdHandler = mConfIdHandler;
        startActivity(it);

    }


    /**
     * Created by the no-argument Handler constructor while the activity is built, so it runs on
     * the main thread's Looper and may touch views directly. Any message other than MSG_CONF_ID
     * throws IllegalStateException.
     */
    public Handler mConfIdHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ConferenceApplication.MSG_CONF_ID:
                    et_confid.setText((String) msg.obj);
                    et_confid.setTextColor(Color.RED);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
        }
    };

    /**
     * Unchecking enables the meeting id field again, so it can be edited.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            et_confid.setEnabled(false);
        } else {
            et_confid.setEnabled(true);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
