/*
 * Toolbar whose title and subtitle are shown by its own two TextViews, stacked in a vertical
 * LinearLayout centered in the bar, in place of the base Toolbar's title views. The title and
 * subtitle getters and setters are overridden to read and write these views, and the subtitle
 * stays hidden until a subtitle is set.
 */
package com.zenrotia.wahyuabaditruk.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenrotia.busstj.R;

public class CenteredToolbar extends Toolbar {
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout titleContainer;

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        titleView = new TextView(getContext());
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextAppearance(getContext(), R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        titleView.setGravity(Gravity.CENTER);

        subtitleView = new TextView(getContext());

        titleContainer = new LinearLayout(getContext());
        titleContainer.setGravity(Gravity.CENTER);
        titleContainer.setOrientation(LinearLayout.VERTICAL);

        titleContainer.addView(titleView);
        titleContainer.addView(subtitleView);

        subtitleView.setSingleLine();
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setTextAppearance(getContext(), R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle);
        // Hidden until setSubtitle shows it, so a title alone sits centered vertically.
        subtitleView.setVisibility(GONE);

        // Toolbar.LayoutParams with CENTER gravity place the wrapped container in the middle of
        // the bar.
        final Toolbar.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        titleContainer.setLayoutParams(layoutParams);
        addView(titleContainer);
    }

    @Override
    public CharSequence getSubtitle() {
        // Returns the text as a String from the custom view; the base Toolbar's own subtitle is
        // not consulted.
        return subtitleView.getText().toString();
    }

    @Override
    public CharSequence getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void setSubtitle(int resId) {
        // Resolves the resource and goes through the CharSequence overload, so the custom view
        // gets the text.
        setSubtitle(getResources().getString(resId));
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setVisibility(VISIBLE);
        subtitleView.setGravity(Gravity.CENTER);
        // Resources.getFont exists from API 26 (O); older devices keep the typeface from the text
        // appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            subtitleView.setTypeface(getResources().getFont(R.font.roboto_light));
        }
        subtitleView.setText(subtitle);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            titleView.setTypeface(getResources().getFont(R.font.roboto_light));
        }
    }
}
