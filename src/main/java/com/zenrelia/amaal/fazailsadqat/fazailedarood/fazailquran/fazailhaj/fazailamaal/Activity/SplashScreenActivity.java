/*
 * Plays a circular-reveal splash built on the AwesomeSplash library, then opens HomeActivity.
 * initSplash supplies the colors, logo, title, font and animation timings, and when the animations
 * end, animationsFinished waits half a second on a separate thread before starting the home screen
 * and finishing this one.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Activity;

import android.content.Intent;

import com.daimajia.androidanimations.library.Techniques;
import com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.R;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class SplashScreenActivity extends AwesomeSplash {

    @Override
    public void initSplash(ConfigSplash configSplash) {

        // The window background is colored directly, apart from the reveal color given to
        // configSplash below.
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.outerColor));

        //Customize Circular Reveal
        configSplash.setBackgroundColor(R.color.whiteColor);
        configSplash.setAnimCircularRevealDuration(1000); //int ms
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);

        //Customize Logo
        configSplash.setLogoSplash(R.drawable.title_small);
        configSplash.setAnimLogoSplashDuration(1000); //int ms
        configSplash.setAnimLogoSplashTechnique(Techniques.FadeIn);

        //Customize Title
        configSplash.setTitleSplash("\ufdfd");
        configSplash.setTitleTextColor(R.color.outerColor);
        configSplash.setTitleTextSize(60f); //float value
        configSplash.setAnimTitleDuration(500);
        configSplash.setAnimTitleTechnique(Techniques.FadeInDown);
        configSplash.setTitleFont("fonts/slimjim.ttf"); //font located in assets/fonts
    }

    @Override
    public void animationsFinished() {
        // The half-second sleep runs on a new thread, so the main thread is not blocked; any
        // exception is caught and ignored, and finish is then not reached.
        Thread t = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(500);  //Delay of half a second
                    Intent intent = new Intent(getBaseContext(), HomeActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {

                }
            }
        };
        t.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
