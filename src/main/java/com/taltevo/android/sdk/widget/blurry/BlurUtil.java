/*
 * Builds a blurred, tinted backdrop from the activity's current screen and animates an overlay in
 * and out over it. clickPopupWindow takes a snapshot of the activity's root content view with
 * getDrawing and shows it in the backdrop ImageView. It then blurs that image on a worker thread
 * with RenderScript at 20% scale, using blurImageView, drawableToBitmap and blurBitmap, and posts
 * back to the UI thread to tint it with coverColor. showPopupWindow then reveals the overlay, and
 * hidePopupWindow reverses it. The class keeps no instance state, so the views passed in carry all
 * state between show and hide.
 */
package com.taltevo.android.sdk.widget.blurry;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltevo.android.sdk.widget.R;

public class BlurUtil {

	/**
	 * The activity argument is not stored, so an instance holds no state and can be shared across
	 * activities.
	 */
	public BlurUtil(Activity activity) {

	}

	/**
	 * Requires a non-null drawable. A BitmapDrawable with a bitmap returns that same bitmap
	 * without copying it. Any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic
	 * size. If either dimension is zero or negative (for example -1 for a plain color drawable),
	 * it falls back to 1x1, which blurBitmap then rejects as too small.
	 */
	private Bitmap drawableToBitmap(Drawable drawable) {
		// BitmapDrawable 直接返回其 bitmap
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			if (bitmapDrawable.getBitmap() != null) {
				return bitmapDrawable.getBitmap();
			}
		}

		// 按 drawable 的长宽建立 bitmap, 长宽无效时用 1x1
		Bitmap bitmap = drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 ? Bitmap
				.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : Bitmap
				.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		// 建立对应 bitmap 的画布
		Canvas canvas = new Canvas(bitmap);
		// Bounds must cover the whole canvas; otherwise draw paints only into the drawable's
		// previous bounds, which may be empty.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		// 把 drawable 内容画到画布中
		drawable.draw(canvas);
		return bitmap;
	}

	//模糊处理,缩放大小
	private static final float BITMAP_SCALE = 0.2f;

	/**
	 * 实现模糊效果
	 *
	 * @param radius
	 *            模糊图的半径
	 * @return 模糊图
	 */
	public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
		// Clamps the radius to 0..25; 25 is the largest radius ScriptIntrinsicBlur accepts.
		if (radius < 0) {
			radius = 0f;
		}
		if (radius > 25) {
			radius = 25f;
		}
		// Any exception from here on, including a missing ScriptIntrinsicBlur class, ends in a
		// null return, so callers must handle null.
		try {
			// 检查 ScriptIntrinsicBlur 是否可用
			Class.forName("android.renderscript.ScriptIntrinsicBlur");
			// 计算图片缩小后的长宽
			int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
			// Example: 1080x1920 becomes round(216.0) x round(384.0), that is 216x384. Blurring
			// this copy processes 1/25 of the pixels, and the blur looks wider once the result is
			// stretched back up.
			int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
			//1.创建缩小的Bitmap
			if(width < 2 || height < 2){
				// A side under about 8 px scales below 2. For example, 7 px gives round(1.4) = 1,
				// so the method returns null.
				return null;
			}
			// With filter set to false the scaling uses nearest-neighbour sampling; the blur that
			// follows smooths out the blockiness.
			Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height,
					false);
			// A same-sized copy that serves only as the output target; copyTo overwrites its
			// pixels.
			Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

			//2.创建RenderScript,ScriptIntrinsicBlur,Allocation
			RenderScript rs = RenderScript.create(context);
			ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs,
					Element.U8_4(rs));
			// The input and output need separate allocations because the intrinsic reads from one
			// and writes to the other.
			Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
			Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

			//3.设置渲染的模糊程度, 25f是最大模糊度
			intrinsicBlur.setRadius(radius);
			//4.设置intrinsicBlur的输入
			intrinsicBlur.setInput(tmpIn);
			//5.将结果输出到tmpOut中
			intrinsicBlur.forEach(tmpOut);
			//6.复制出去结果
			tmpOut.copyTo(outputBitmap);
			// A new RenderScript context is created for each call, so all four objects are
			// released here once the result has been copied out.
			tmpIn.destroy();
			tmpOut.destroy();
			intrinsicBlur.destroy();
			rs.destroy();

			// The result is only 20% of the source size; clickPopupWindow stretches it back with
			// FIT_XY.
			return outputBitmap;
		}  catch (Exception e) {
			return null;
		}
	}

	/**
	 * Blurs whatever drawable the ImageView currently holds; in clickPopupWindow that is the
	 * screenshot set just before.
	 */
	public Bitmap blurImageView(Context context, ImageView mImage, float radius) {
		Drawable drawable = mImage.getDrawable();
		Bitmap bitmap = drawableToBitmap(drawable);

		return blurBitmap(context, bitmap, radius);
	}

	/**
	 * Hides with the 300 ms default.
	 */
	public void clickClosePopupWindow(ViewGroup viewGroup, ImageView bluredImage) {
		hidePopupWindow(viewGroup, bluredImage);
	}

	/**
	 * On KitKat or later with a valid snapshot, the unblurred snapshot appears first. A new thread
	 * then blurs it at the maximum radius 25, and the UI step is posted back to the view.
	 * Otherwise the backdrop is just the colorWhite_tD color. Both paths end in showPopupWindow.
	 */
	public void clickPopupWindow(final Activity activity, final ViewGroup viewGroup, final ImageView bluredImage) {
		Bitmap bitmap = getDrawing(activity);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && bitmap != null) {
			bluredImage.setImageBitmap(bitmap);
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Runs off the UI thread and reads the drawable set just before, which is the
					// snapshot bitmap.
					final Bitmap bitmap=blurImageView(activity, bluredImage, 25f);
					//颜色值增加透明度
					final int color = activity.getResources().getColor(R.color.colorWhite_t8);
					// View changes must happen on the main thread, so the tint and the show step
					// are posted to the view's queue.
					bluredImage.post(new Runnable() {
						@Override
						public void run() {
							if(bitmap != null){
								Drawable drawable = coverColor(activity, bitmap, color);
								bluredImage.setScaleType(ImageView.ScaleType.FIT_XY);
								bluredImage.setImageDrawable(drawable);
							} else {
								// If the blur failed, the snapshot is cleared and the same
								// translucent color is shown as a flat background.
								bluredImage.setImageBitmap(null);
								bluredImage.setBackgroundColor(color);
							}
							// The overlay appears only after the blur finishes, so blur time
							// delays the show.
							showPopupWindow(viewGroup, bluredImage);
						}
					});
				}
			}).start();

		} else {
			// Fallback when the SDK is older or no snapshot could be taken: a solid color backdrop
			// with no blur.
			int color = activity.getResources().getColor(R.color.colorWhite_tD);
			bluredImage.setBackgroundColor(color);
			showPopupWindow(viewGroup, bluredImage);
		}
	}

	/**
	 * 给图片罩上颜色
	 * @param bitmap
	 * @param coverResId 颜色值
	 */
	public Drawable coverColor(Context context,Bitmap bitmap, int coverResId) {
		// Paints the whole bitmap with the paint color in place, so the bitmap passed in is
		// changed. A translucent color tints the image rather than covering it. A round rect with
		// zero corner radii is a plain rectangle. The coverResId argument is used as a color
		// value, not a resource id.
		Paint paint = new Paint();
		paint.setColor(coverResId);
		RectF bmpRect = new RectF(0, 0, bitmap.getWidth(),bitmap.getHeight());//长方形
		Canvas bmpCanvas = new Canvas(bitmap);
		bmpCanvas.drawRoundRect(bmpRect,0,0, paint);

		return new BitmapDrawable(context.getResources(), bitmap);
	}


	public Bitmap getDrawing(Activity activity) {
		// 获取windows中最顶层的view
		ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
		// The first child of android.R.id.content is the activity's own layout root. If there is
		// none, getDrawing(View) receives null, catches the resulting exception and returns null.
		View view = viewGroup.getChildAt(0);

		return getDrawing(view);
	}

	/**
	 * 隐藏pop
	 **/
	public void hidePopupWindow(View rootLayout, View pop) {
		// Defaults to a 300 ms hide.
		hidePopupWindow(rootLayout, pop, 300);
	}

	/**
	 * 显示pop
	 **/
	public void showPopupWindow(View rootLayout, View pop) {
		// Defaults to a 50 ms show.
		showPopupWindow(rootLayout, pop, 50);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void hidePopupWindow(final View circleLayout,
								final View bluredImage, int duration) {
		// Runs only when the backdrop is fully opaque, so a hide during an unfinished show or a
		// repeated hide does nothing. On Lollipop or later, the backdrop fades out while
		// circleLayout shrinks in a circular reveal from the diagonal radius to 0. Both views
		// become GONE at the end. Example: a 1080x1920 layout centers the reveal at (540, 1632)
		// with a starting radius of about 2203.
		if (bluredImage != null && bluredImage.getAlpha() == 1.0f) {
			ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bluredImage,
					"Alpha", 1f, 0); // 变成0
			ObjectAnimator alphaAnimator = objectAnimator.setDuration((long) duration);
			// @TargetApi only silences lint; this runtime check decides which animation path runs.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Animator animator = ViewAnimationUtils.createCircularReveal(circleLayout,
						circleLayout.getWidth() / 2,
						(int) (circleLayout.getHeight()*0.85), (float) Math.hypot(
								circleLayout.getWidth(),
								circleLayout.getHeight()), 0f);
				animator.setDuration((long) duration);
				animator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
					}
					@Override
					public void onAnimationRepeat(Animator animation) {
					}
					@Override
					public void onAnimationEnd(Animator animation) {
						circleLayout.setVisibility(View.GONE);
						bluredImage.setVisibility(View.GONE);
					}
					@Override
					public void onAnimationCancel(Animator animation) {
					}
				});
				alphaAnimator.start();
				animator.start();
			} else {
				alphaAnimator.setDuration((long) duration);
				// Older devices use one animator for both views: circleLayout follows the
				// backdrop's alpha and slides down by up to 100 px as the alpha falls, for example
				// 50 px at 0.5.
				alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float currentValue = (float) animation
								.getAnimatedValue();

						if (null != circleLayout) {
							circleLayout.setAlpha(currentValue);
							circleLayout
									.setTranslationY((1 - currentValue) * 100);
						}

						// Both views are set to GONE once the alpha drops below 0.06, during the
						// last few percent of the fade.
						if (currentValue < 0.06) {
							if (null != bluredImage) {
								bluredImage.setVisibility(View.GONE);
							}
							if (null != circleLayout) {
								circleLayout.setVisibility(View.GONE);
							}
						}
					}
				});
				alphaAnimator.start();
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void showPopupWindow(final View circleLayout,
								final View bluredImage, final int duration) {
		// A null backdrop aborts the show; on the Lollipop path circleLayout must be non-null.
		if (null == bluredImage) {

			return;
		}
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bluredImage,
				"Alpha", 0, 1f); // 变成1
		ObjectAnimator alphaAnimator = objectAnimator.setDuration((long) duration);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The backdrop starts transparent but visible so the alpha animator can fade it in.
			// circleLayout is kept INVISIBLE so it still gets laid out without flashing before the
			// reveal.
			bluredImage.setAlpha(0f);
			bluredImage.setVisibility(View.VISIBLE);
			circleLayout.setAlpha(1.0f);
			circleLayout.setVisibility(View.INVISIBLE);
			final long finalDuration = duration;
			// Posting waits for a layout pass, so the width and height are real values rather than
			// 0. The reveal grows from radius 0 at the same point hide uses.
			circleLayout.post(new Runnable() {

				@Override
				public void run() {
					// 要在view 绘制好了才能获得
					float finalRadius = (float) Math.hypot(
							circleLayout.getWidth(), circleLayout.getHeight());
					circleLayout.setVisibility(View.VISIBLE);
					Animator animator = ViewAnimationUtils.createCircularReveal(
							circleLayout, circleLayout.getWidth() / 2,
							(int) (circleLayout.getHeight()*0.85), 0, finalRadius);
					animator.setDuration(finalDuration);
					animator.start();
				}
			});

			alphaAnimator.start();
		} else {
			alphaAnimator.setDuration((long) duration);
			alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float currentValue = (float) animation.getAnimatedValue();
					if (null != circleLayout) {
						circleLayout.setAlpha(currentValue);
						circleLayout.setTranslationY((1 - currentValue) * 100);
					}
				}
			});
			// Both views start at alpha 0 and become visible; the update listener then brings
			// circleLayout from 100 px below up to its place.
			bluredImage.setAlpha(0);
			circleLayout.setAlpha(0f);
			bluredImage.setVisibility(View.VISIBLE);
			circleLayout.setVisibility(View.VISIBLE);
			alphaAnimator.start();
		}

	}

	/**
	 * Turns on the drawing cache and copies the cached bitmap, because turning the cache off
	 * releases the bitmap the cache owns. Any exception, such as a null view or a null cache for a
	 * view that has not been laid out, is printed and null is returned.
	 */
	public Bitmap getDrawing(View view) {
		try {
			view.setDrawingCacheEnabled(true); // 开启cache.
			Bitmap cache = view.getDrawingCache(); // 获得绘图缓存中的Bitmap
			Bitmap ret = Bitmap.createBitmap(cache);
			view.setDrawingCacheEnabled(false); // 关闭cache.

			return ret;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
