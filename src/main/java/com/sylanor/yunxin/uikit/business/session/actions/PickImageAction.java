package com.sylanor.yunxin.uikit.business.session.actions;

import android.text.TextUtils;

import com.sylanor.utils.pictureselector.PickImageUtil;

import java.io.File;

import kotlin.Unit;

/**
 * 选择图片后发送：从相册选取，每张图片交给 onPicked
 */
public abstract class PickImageAction extends BaseAction {

    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        PickImageUtil.INSTANCE.startPictureSelect(getActivity(), model -> {
            // The camera entry is hidden. Up to 9 pictures can be picked with multiSelect,
            // otherwise 1.
            model.isDisplayCamera(false).setMaxSelectNum(multiSelect ? 9 : 1);
            return Unit.INSTANCE;
        }, paths -> {
            for (String path : paths) {
                // Empty paths are skipped. Each remaining path gets its own onPicked call, in the
                // order the selector returned them.
                if (!TextUtils.isEmpty(path)) {
                    onPicked(new File(path));
                }
            }
            return Unit.INSTANCE;
        });
    }
}
