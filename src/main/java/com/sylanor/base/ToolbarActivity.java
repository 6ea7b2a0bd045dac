/*
 * Activity base that applies status bar, orientation and full-screen settings from three protected
 * flags through ScreenManager when the title style is set, and wires finish to a back button in an
 * inflated toolbar layout.
 */
package com.sylanor.base;

import android.view.View;

import com.cg.baseproject.manager.ScreenManager;
import com.sylanor.R;

/**
 *
 * 使用此类来继承Activity来完美处理错误，加载UI,和控制器的绑定
 *
 */
public abstract class ToolbarActivity<T extends BasePresenter> extends BaseActivity<T>{
    protected boolean isStatusBar = false;
    protected boolean isFullScreen = false;
    protected boolean isScreenPortrait = true;
    private ScreenManager screenManager;
    @Override
    protected void setTitleStyle() {
        // The flags are read only at the moment this runs, so a subclass has to assign them before
        // then for them to take effect.
        screenManager = ScreenManager.getInstance();
        screenManager.setStatusBar(isStatusBar, this);
        screenManager.setScreenRoate(isScreenPortrait, this);
        screenManager.setFullScreen(isFullScreen, this);
        View view = getLayoutInflater().inflate(R.layout.toolbar_layout, null);
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
