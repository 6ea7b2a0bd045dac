/*
 * Home screen fragment. It creates its presenter and supplies its layout. Because isUseEventBus
 * returns true, it subscribes to EventMessage posts, which are delivered on the main thread.
 */
package com.sylanor.app.main.home;

import android.os.Bundle;
import android.view.View;

import com.sylanor.R;
import com.sylanor.base.BaseFragment;
import com.sylanor.common.model.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView {
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void requestData() {

    }


    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        int msg = eventMessage.code;
    }

    private void refeshData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Returning true opts this fragment into the event bus, which is what lets onReceiveEvent
     * receive posted messages.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
