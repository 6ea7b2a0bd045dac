/*
 * Builds Toasts from one custom layout whose background shape and icon are picked by an int type
 * code from SUCCESS to CONFUSING. One makeText chooses a built-in icon per type and toggles an
 * extra arrow image; the other applies a caller-supplied icon resource. Both return a plain Toast
 * that the caller still has to show.
 */
package com.sylanor.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylanor.R;

public class FancyToast extends Toast {

    /**
     * Type codes are compared with == in makeText; they are not final, so reassigning one changes
     * which branch that type selects.
     */
    public static int SUCCESS = 1;
    public static int WARNING = 2;
    public static int ERROR = 3;
    public static int INFO = 4;
    public static int DEFAULT = 5;
    public static int CONFUSING = 6;

    public FancyToast(Context context) {
        super(context);
    }



    /**
     * duration goes straight to Toast.setDuration, so Toast.LENGTH_SHORT or LENGTH_LONG fit.
     */
    public static Toast makeText(Context context, String message, int duration, int type, boolean withIcon) {
        // A new plain Toast is built per call; FancyToast itself is not instantiated here.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so root layout params from the XML are not applied; the view is
        // handed to the Toast by setView.
        View layout = layoutInflater.inflate(R.layout.fancytoast_layout, null, false);
        TextView toastTextView = layout.findViewById(R.id.toast_text);
        LinearLayout linearLayout = layout.findViewById(R.id.toast_type);
        ImageView toastIcon = layout.findViewById(R.id.toast_icon);
        ImageView guideArrow = layout.findViewById(R.id.imageView4);

        toastTextView.setText(message);

        // withIcon controls only the imageView4 arrow, not the type icon, which only DEFAULT
        // hides.
        if (withIcon) {
            guideArrow.setVisibility(View.VISIBLE);
        }else if (!withIcon) {
            guideArrow.setVisibility(View.GONE);
        }

        // A type outside 1 to 6 matches no branch and keeps whatever background and icon the
        // layout defines.
        if (type == FancyToast.SUCCESS){
            linearLayout.setBackgroundResource(R.drawable.success_shape);
            toastIcon.setImageResource(R.drawable.ic_check_black_24dp);
        }else if(type == FancyToast.WARNING){
            linearLayout.setBackgroundResource(R.drawable.warning_shape);
            toastIcon.setImageResource(R.drawable.ic_pan_tool_black_24dp);
        }else if(type == FancyToast.ERROR){
            linearLayout.setBackgroundResource(R.drawable.error_shape);
            toastIcon.setImageResource(R.drawable.ic_clear_black_24dp);
        }else if(type == FancyToast.INFO){
            linearLayout.setBackgroundResource(R.drawable.info_shape);
            toastIcon.setImageResource(R.drawable.ic_info_outline_black_24dp);
        }else if(type == FancyToast.DEFAULT) {
            linearLayout.setBackgroundResource(R.drawable.default_shape);
            // DEFAULT alone has no icon: it hides the icon view instead of setting an image.
            toastIcon.setVisibility(View.GONE);
        }else if(type == FancyToast.CONFUSING) {
            linearLayout.setBackgroundResource(R.drawable.confusing_shape);
            toastIcon.setImageResource(R.drawable.ic_refresh_black_24dp);
        }


        toast.setView(layout);

        return toast;
    }

    /**
     * Same layout and type backgrounds, but icon is a drawable resource id used for every type
     * except DEFAULT, and the arrow image keeps its layout visibility.
     */
    public static Toast makeText(Context context, String message, int duration, int type, int icon) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.fancytoast_layout, null, false);
        TextView toastTextView = layout.findViewById(R.id.toast_text);
        LinearLayout linearLayout = layout.findViewById(R.id.toast_type);
        ImageView toastIcon = layout.findViewById(R.id.toast_icon);

        toastTextView.setText(message);

        if (type == FancyToast.SUCCESS){
            linearLayout.setBackgroundResource(R.drawable.success_shape);
            toastIcon.setImageResource(icon);
        }else if(type == FancyToast.WARNING){
            linearLayout.setBackgroundResource(R.drawable.warning_shape);
            toastIcon.setImageResource(icon);
        }else if(type == FancyToast.ERROR){
            linearLayout.setBackgroundResource(R.drawable.error_shape);
            toastIcon.setImageResource(icon);
        }else if(type == FancyToast.INFO){
            linearLayout.setBackgroundResource(R.drawable.info_shape);
            toastIcon.setImageResource(icon);
        }else if(type == FancyToast.DEFAULT) {
            linearLayout.setBackgroundResource(R.drawable.default_shape);
            toastIcon.setVisibility(View.GONE);
        }else if(type == FancyToast.CONFUSING) {
            linearLayout.setBackgroundResource(R.drawable.confusing_shape);
            toastIcon.setImageResource(icon);
        }

        toast.setView(layout);
        return toast;
    }


}
