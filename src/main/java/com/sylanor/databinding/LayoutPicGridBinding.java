/*
 * Binds the children of R.layout.layout_pic_grid, a LinearLayout with an image, a RecyclerView, a
 * TagTextView and a remark TextView, to typed final fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and either throws on the first
 * one missing or calls the private constructor. The instance then only exposes those fields and
 * getRoot.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.TagTextView;
import com.sylanor.R;

public final class LayoutPicGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final RecyclerView recyclerviewPic;

    @NonNull
    public final TagTextView tvPicTitle;

    @NonNull
    public final TextView tvRemark;

    /**
     * Private, so every instance comes from bind after all four lookups returned non-null views.
     */
    private LayoutPicGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
            @NonNull RecyclerView recyclerviewPic, @NonNull TagTextView tvPicTitle,
            @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.recyclerviewPic = recyclerviewPic;
        this.tvPicTitle = tvPicTitle;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPicGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPicGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false lets parent supply layout params, while attaching
        // happens only through the addView below; attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.layout_pic_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPicGridBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_pic;
            // findChildViewById returns null when no descendant of rootView has the id, which is
            // what each break tests.
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.recyclerview_pic;
            RecyclerView recyclerviewPic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPic == null) {
                break missingId;
            }

            id = R.id.tv_pic_title;
            TagTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPicTitle == null) {
                break missingId;
            }

            // This id comes from com.yuanzhi.gjzy.R, not com.sylanor.R, so the lookup depends on that
            // resource table carrying the same id.
            id = com.yuanzhi.gjzy.R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            return new LayoutPicGridBinding((LinearLayout) rootView, ivPic, recyclerviewPic,
                    tvPicTitle, tvRemark);
        }
        // Only reached by a break, so id is the first failed lookup: if iv_pic and tv_remark are
        // both absent, the message names iv_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
