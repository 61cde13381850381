/*
 * Drives the first start from end to end. The launcher screen is built and its agree button
 * clicked. The intent the splash starts is handed to the main screen, and the texts under its tab
 * bar are collected and checked. Finally the main window is drawn to a PNG, and its view tree is
 * written as indented text beside it.
 */
package com.galnelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.app.ui.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher screen asks for privacy consent, the user agrees, and the main screen opens with
 * its tabs. Writes target/start-screen.png and target/start-views.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StubbedApp.class)
public class StartTest {

    @Test
    public void consentLeadsFromSplashToTheMainTabs() throws IOException {
        // A fresh install has not agreed to the privacy terms yet.
        LiveConfigManager.getInstance().setLiveShow(false);
        // setup runs create, start and resume. The idle then runs posted work, so the agree button
        // looked up next can already be on screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View agree = splash.findViewById(R.id.tv_confirm);
        assertNotNull("the privacy dialog's agree button is shown", agree);
        // peek leaves the intent queue unchanged, so the getNext call later still sees the first
        // start.
        assertNull("nothing opens before consent", shadowOf(splash).peekNextStartedActivity());
        agree.performClick();
        // The splash counts down 1.5 s after consent before it opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Reads the same singleton flag the test cleared at the start, so only the click can have
        // set it.
        assertTrue("consent is stored", LiveConfigManager.getInstance().isLiveShow());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen", next);
        // Only the class name is compared, since that is what the intent's component holds.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The home screen runs endless Compose animations: frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The main screen is built from the splash's own intent, so any extras the splash added
        // reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The labels may sit at any depth under the tab layout. collectTexts walks the whole
        // subtree.
        LinearLayout tabs = main.getViewBinding().llTabLayoutBg;
        List<String> labels = new ArrayList<>();
        collectTexts(tabs, labels);
        assertTrue(labels.toString(), labels.contains("首页"));
        assertTrue(labels.toString(), labels.contains("购物车"));
        assertTrue(labels.toString(), labels.contains("我的"));
        // A screen that finished during create or resume could still pass the label checks, so
        // this check catches that case.
        assertFalse(main.isFinishing());

        // The path is relative to the working directory, so the files land under whichever module
        // the test runs from.
        File out = new File(System.getProperty("user.dir"), "target");
        out.mkdirs();
        View root = main.getWindow().getDecorView();
        // A view that was never laid out has zero size, and createBitmap rejects zero sizes.
        // max(1, …) yields a 1×1 image instead of throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes draw paint real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, "start-screen.png"))) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder dump = new StringBuilder();
        dumpViews(root, 0, dump);
        Files.write(new File(out, "start-views.txt").toPath(), dump.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Depth-first with the parent before its children, so labels come in tree order. A TextView
     * whose text is null adds the string "null".
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Writes one line per view: two spaces per depth level, the class name, the id's entry name or
     * raw number, any quoted text, and a mark if the view is gone or invisible.
     */
    private static void dumpViews(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that no resource defines, such as ones
                // generated at run time. The raw number is written instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        // Hidden views stay in the dump along with their children, so hidden parts of the tree are
        // still listed.
        if (view.getVisibility() != View.VISIBLE) out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dumpViews(((ViewGroup) view).getChildAt(i), depth + 1, out);
        }
    }
}
