package com.taltevo.android.sdk.widget.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/** A transparent layer over an activity that makes views burst into particles of their own colors; */
public class ExplosionField extends View {
    /**
     * The view is sampled on a 15 by 15 grid, giving 225 particles.
     */
    private static final int GRID = 15;
    private static final long DURATION = 700;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private Particle[] particles = new Particle[0];
    private float progress;

    private static class Particle {
        float x;
        float y;
        float vx;
        float vy;
        float radius;
        int color;
    }

    public ExplosionField(Context context) {
        super(context);
    }

    /**
     * Adds a full-size field on top of the activity's content view and returns it.
     */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(View view) {
        explode(view, null);
    }

    public void explode(View view, ExplosionCallback callback) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        getLocationOnScreen(location);
        // Moves the visible rect into this field's coordinates.
        bounds.offset(-location[0], -location[1]);
        // An off-screen or zero-size view gives no particles, and the callback runs at once.
        if (bounds.isEmpty()) {
            if (callback != null) {
                callback.onExplosionEnd();
            }
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Random random = new Random();
        particles = new Particle[GRID * GRID];
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                Particle p = new Particle();
                // Each particle takes the pixel at its cell's top-left, clamped to the last pixel.
                // For a 100-pixel width, column 14 reads x = 1400 / 15 = 93.
                p.color = bitmap.getPixel(Math.min(bitmap.getWidth() - 1, (j * bitmap.getWidth()) / GRID),
                        Math.min(bitmap.getHeight() - 1, (i * bitmap.getHeight()) / GRID));
                p.x = bounds.left + (j + 0.5f) * bounds.width() / GRID;
                p.y = bounds.top + (i + 0.5f) * bounds.height() / GRID;
                // Sideways speed spans minus to plus the width. Downward speed spans -1.4 to 0.6
                // times the height, so most particles fly up; for height 100, vy lies in [-140,
                // 60).
                p.vx = (random.nextFloat() - 0.5f) * bounds.width() * 2;
                p.vy = (random.nextFloat() - 0.7f) * bounds.height() * 2;
                // The radius is half a cell of the shorter side, at least 2 px; a 150 by 300 view
                // gives 5.
                p.radius = Math.max(2, Math.min(bounds.width(), bounds.height()) / (float) GRID / 2);
                particles[i * GRID + j] = p;
            }
        }
        // Only the sampled colors are kept, so the bitmap can go.
        bitmap.recycle();
        // The view shrinks and fades out over the first 350 ms; nothing here brings it back.
        view.animate().alpha(0).scaleX(0).scaleY(0).setDuration(DURATION / 2).start();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A second explode while one runs replaces the particles, and the earlier end
                // clears them too.
                particles = new Particle[0];
                invalidate();
                if (callback != null) {
                    callback.onExplosionEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Particle p : particles) {
            paint.setColor(p.color);
            // Set after the color, because setColor resets alpha; it fades from 255 to 0.
            paint.setAlpha((int) (255 * (1 - progress)));
            // Drift plus a fall of 600 px times progress squared. At progress 0.5 a particle has
            // fallen 150 px and has alpha 127.
            canvas.drawCircle(p.x + p.vx * progress, p.y + p.vy * progress + 600 * progress * progress, p.radius, paint);
        }
    }
}
