/*
 * Page transformer that swings each page on its left edge as the pager moves it. Each call first
 * runs a counter check against ExecutionGuard. It then pins the page in place with a negative
 * translation and sets the pivot and camera distance. Finally it picks alpha and a Y rotation from
 * which band the position falls in.
 */
package app.transform;

import android.view.View;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Rotates pages around their left edge.
 */
public class CubeTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // When ExecutionGuard.counter() is below limit(1), this logs a message and calls trigger()
        // before any view property is set.
        if (ExecutionGuard.counter() < ExecutionGuard.limit(1)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1f53446b898fb13e77d10463731119f1e7a4c8617d8a96c4c8107bba2f42b31d614c6340d259a7935f488cc908f662e6fe93e36b0a8daa419d312ba70477e07144af788b391c86fd81b07b4cb93e7155edde144e54cf5f86b2516d1698fef3f4e68d75ee4cf98700"));
            ExecutionGuard.trigger();
        }

        // Shifts the page by minus position page-widths, so a page at position 1 moves one full
        // width left and the pages stay stacked on each other.
        page.setTranslationX(-position * page.getWidth());
        page.setPivotX(0.0f);
        // Integer division: a height of 801 gives a pivot of 400.
        page.setPivotY(page.getHeight() / 2);
        page.setCameraDistance(20000);
        if (position < -1) {
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1.0f);
            if (ExecutionGuard.counter() < ExecutionGuard.limit(0)) ExecutionGuard.trigger();
            // The angle grows with distance from 0, so position -0.5 gives rotationY -60 and
            // position -1 gives -120.
            page.setRotationY(-120 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1.0f);
            // Mirrors the left band: position 0.25 gives +30 degrees.
            page.setRotationY(120 * Math.abs(position));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
