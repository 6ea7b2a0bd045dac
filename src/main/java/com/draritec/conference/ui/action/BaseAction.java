/*
 * Gives activity-bound UI actions a logger for the runtime subclass, the shared CommonFactory and
 * helpers that show long toasts and read EditText text by view id.
 */
package com.draritec.conference.ui.action;

import android.widget.EditText;
import android.widget.Toast;

import com.draritec.conference.BaseActivity;
import com.prirozo.conference.common.CommonFactory;

import org.apache.log4j.Logger;

public class BaseAction {

	/**
	 * getClass() yields the subclass, so each action logs under its own class name.
	 */
	protected Logger log = Logger.getLogger(this.getClass());
	protected BaseActivity mActivity = null;

	protected CommonFactory commonFactory = CommonFactory.getInstance();

	public BaseAction(BaseActivity activity) {
		mActivity = activity;
	}

	protected void showLongToast(int content_id) {
		Toast.makeText(mActivity, content_id, Toast.LENGTH_LONG).show();
	}

	protected void showLongToast(String content) {
		Toast.makeText(mActivity, content, Toast.LENGTH_LONG).show();
	}

	protected EditText getEditorById(int editor_id) {
		EditText editor = null;
		editor = (EditText) mActivity.findViewById(editor_id);
		return editor;
	}

	/**
	 * Returns "" when the editor is missing or empty, so callers need no null check.
	 */
	protected String getContentById(int editor_id) {
		String content = "";

		if (isNotNull(editor_id)) {
			content = getEditorById(editor_id).getText().toString();
		}
		return content;
	}

	/**
	 * True only if the view exists and holds at least one character; whitespace counts.
	 */
	protected boolean isNotNull(int editor_id) {
		boolean flag = false;
		if (getEditorById(editor_id) != null
				&& getEditorById(editor_id).getText() != null) {
			if (getEditorById(editor_id).getText().toString().length() > 0) {
				flag = true;
			}

		}
		return flag;
	}

}
