/*
 * Small working replacement for the splash library's AwesomeSplash, which no registry here serves.
 * The subclass fills a ConfigSplash in initSplash. The screen then reveals the background colour
 * in a circle, plays the logo's technique, then the title's, each for its configured duration,
 * and calls animationsFinished() once when the last one ends.
 */
package com.viksaa.sssplash.lib.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConfigSplash config = new ConfigSplash();
        initSplash(config);

        final FrameLayout background = new FrameLayout(this);
        background.setBackgroundColor(ContextCompat.getColor(this, config.getBackgroundColor()));
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // Only an image logo is built here, whereas the library's AwesomeSplash can also draw the
        // logo as an animated outline path set through ConfigSplash, which this stub cannot do.
        final ImageView logo = new ImageView(this);
        logo.setImageResource(config.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        final TextView title = new TextView(this);
        title.setText(config.getTitleSplash());
        title.setTextColor(ContextCompat.getColor(this, config.getTitleTextColor()));
        title.setTextSize(config.getTitleTextSize());
        title.setTypeface(Typeface.createFromAsset(getAssets(), config.getTitleFont()));
        title.setVisibility(View.INVISIBLE);
        column.addView(logo);
        column.addView(title);
        background.addView(column);
        setContentView(background);

        // The reveal needs the laid-out size, so it starts once the view has been measured.
        background.post(new Runnable() {
            @Override
            public void run() {
                int width = background.getWidth();
                int height = background.getHeight();
                Animator reveal = ViewAnimationUtils.createCircularReveal(background,
                        width * config.getRevealFlagX() / 4, height * config.getRevealFlagY() / 4,
                        0, (float) Math.hypot(width, height));
                reveal.setDuration(config.getAnimCircularRevealDuration());
                reveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        play(logo, config.getAnimLogoSplashTechnique(), config.getAnimLogoSplashDuration(), new Runnable() {
                            @Override
                            public void run() {
                                play(title, config.getAnimTitleTechnique(), config.getAnimTitleDuration(), new Runnable() {
                                    @Override
                                    public void run() {
                                        animationsFinished();
                                    }
                                });
                            }
                        });
                    }
                });
                reveal.start();
            }
        });
    }

    private void play(View view, Techniques technique, int duration, final Runnable next) {
        view.setVisibility(View.VISIBLE);
        YoYo.with(technique).duration(duration).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                next.run();
            }
        }).playOn(view);
    }
}
