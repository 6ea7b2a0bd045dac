/*
 * Pages fragments from the list given to the constructor, one per position in list order; the list
 * is held by reference, not copied.
 */
package com.sylanor.app.main.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cg.baseproject.utils.ListUtils;
import com.sylanor.base.BaseFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> dataList;

    public MainPagerAdapter(FragmentManager fm, List<BaseFragment> dataList) {
        super(fm);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // getItem has no such guard, so positions must stay below this count.
        return ListUtils.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return dataList.get(position);
    }
}
