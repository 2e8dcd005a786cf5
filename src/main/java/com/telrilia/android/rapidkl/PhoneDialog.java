/*
 * Shows a dialog listing four transit operators, each with its phone number, and tapping a row
 * opens the phone dialer with that number filled in. onCreateView requests a left title icon
 * before the layout is inflated. onViewCreated sets the title and wires the rows, and
 * onActivityCreated supplies the tinted call icon.
 */
package com.telrilia.android.rapidkl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.Locale;

public class PhoneDialog extends DialogFragment {

    /**
     * Built once per fragment instance and reused if onActivityCreated runs again.
     */
    private Drawable c_icon;

    static PhoneDialog newInstance() {
        PhoneDialog f = new PhoneDialog();
        Bundle args = new Bundle();
        args.putInt("", 0);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (c_icon == null) {
            c_icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_call_black_24dp, null);
            // Tints the call icon with the app's primary colour before it is placed in the title
            // bar.
            DrawableCompat.setTint(c_icon, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        if (c_icon != null) {
            getDialog().setFeatureDrawable(Window.FEATURE_LEFT_ICON, c_icon);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The feature must be requested before the dialog's content is set, which is why it
        // happens here rather than in onActivityCreated.
        getDialog().requestWindowFeature(Window.FEATURE_LEFT_ICON);
        return inflater.inflate(R.layout.dialog_choosenet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.call_phone);
        init(view);
    }

    private void init(View v_view) {
        configPhoneItem(v_view, R.id.phoneRapidKL, R.id.phoneRapidKL_text, R.string.rapidkl, R.string.phone_number_rapidkl);
        configPhoneItem(v_view, R.id.phoneMrt, R.id.phoneMrt_text, R.string.mrt, R.string.phone_number_mrt);
        configPhoneItem(v_view, R.id.phoneKtm, R.id.phoneKtm_text, R.string.ktmkomuter, R.string.phone_number_ktm);
        configPhoneItem(v_view, R.id.phoneKlia, R.id.phoneKlia_text, R.string.kliaekspres, R.string.phone_number_klia);
    }

    /**
     * Fills one row's text with the operator name and its number on a second line, and makes the
     * whole row layout clickable. ACTION_DIAL only opens the dialer with the number entered, so
     * the user still places the call.
     */
    private void configPhoneItem(View v_view
            , @IdRes int v_layout
            , @IdRes int v_text
            , @StringRes int v_title
            , @StringRes int v_phone) {
        final String s_phone = getString(v_phone);
        TextView s_text = v_view.findViewById(v_text);
        // The two values come from string resources and are joined by a line break, the name first
        // and the number below it.
        s_text.setText(String.format(Locale.getDefault(), "%1$s\n%2$s", getString(v_title), s_phone));
        v_view.findViewById(v_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s_phone)));
            }
        });
    }

}
