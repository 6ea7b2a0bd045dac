package com.draritec.conference;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the conference module's screens; its ui.action classes act on one of them. */
public class BaseActivity extends AppCompatActivity {
}
