/*
 * Horizontal row of star ImageViews that shows an integer rating and lets a tap pick one. The
 * constructor reads sizes, counts and defaults from styled attributes, adds one empty star per
 * count, and paints the starting rating through setStar, which repaints every star and notifies
 * OnRatingChangeListener. A touch release maps its x position to a star count and stores it in
 * rating. It then tells OnStarChosenListener and either paints the rating at once or lets
 * animationRunnable fill the stars one at a time on handler. The touch handler, the runnable and
 * setStar all share rating and animationStep, and a press cancels any pending animation step.
 */
package com.almetix.aimingmaster;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.DrawableFactory;
import app.overlay.Logger;
import app.overlay.Monitor2;
import app.overlay.ResourceIds;
import app.overlay.StringResolver;
import app.overlay.ThrottledLogger2;
import app.overlay.ThrottledReporter;
import app.text.StringDecoder;

import com.integrity.IntegrityGuard;

import java.math.BigDecimal;

public class StarRatingBar extends LinearLayout {
   private final int animationDelayMs = 200;
   /**
    * Created in the constructor, so it posts to the looper of the thread that built the view;
    * every animation step and its cancellation go through it.
    */
   private final Handler handler;
   /**
    * Fills one more star per run until animationStep passes rating; onTouchEvent and
    * onDetachedFromWindow remove it from handler.
    */
   public Runnable animationRunnable = null;
   private float starSize;
   private final float starSpacing;
   private StepSize stepSize;
   /**
    * Last value passed to setStar, possibly fractional; rating holds its truncated integer part.
    */
   private float currentRating;
   private Drawable starEmptyDrawable;
   private Drawable starFillDrawable;
   private Drawable starHalfDrawable;

   /**
    * Whole number of filled stars. During an animation it keeps the chosen target, because the
    * runnable restores it after each setStar call.
    */
   public int rating = 0;
   /**
    * Fixed at construction, matching the number of child views added there.
    */
   private final int starCount;
   private boolean animate = true;
   private boolean clickable;
   /**
    * Next star count the animation will paint; reset to 1 on each press.
    */
   public int animationStep = 1;
   private OnRatingChangeListener ratingChangeListener;
   private OnStarChosenListener chosenStarListener;

   public static Handler getAnimationHandler(StarRatingBar instance) {
      return instance.handler;
   }

   public StarRatingBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.handler = new Handler();
      // Example: with rating 3, the run 200 ms after release paints 1 star, the next 2, then 3.
      // The fourth run finds step 4 above 3 and stops without reposting, so the fill ends about
      // 800 ms after the release.
      this.animationRunnable = new Runnable() {
         @Override
         public void run() {
            if (StarRatingBar.this.animationStep > StarRatingBar.this.rating) {
               // Ends the chain: nothing is reposted, and any other queued copy of the runnable is
               // dropped.
               getAnimationHandler(StarRatingBar.this).removeCallbacks(StarRatingBar.this.animationRunnable);
            } else {
               // setStar overwrites rating with this step value, so the chosen rating is restored
               // after it.
               int targetRating = StarRatingBar.this.rating;
               StarRatingBar.this.setStar((float)StarRatingBar.this.animationStep);
               StarRatingBar.this.rating = targetRating;
               StarRatingBar.this.animationStep++;
               getAnimationHandler(StarRatingBar.this).postDelayed(StarRatingBar.this.animationRunnable, 200L);
            }
         }
      };
      // Stars sit in child order, which the index loops in setStar rely on.
      this.setOrientation(LinearLayout.HORIZONTAL);
      // Attribute indexes follow the StarRatingBar styleable array. The defaults are 20 px star
      // size, 10 px spacing, rating 1.0, step 1, five stars and clickable true. getDimension
      // returns pixels already converted from the declared unit.
      TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.StarRatingBar);
      this.starSize = array.getDimension(2, 20.0F);
      this.starSpacing = array.getDimension(6, 10.0F);
      if (IntegrityGuard.levelFor(4) == 2) {
         Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("10f58c8f52d91cf5ce9fa9f69fb106308396c47d46f81f43eb5399b0ddd256e02403ead2c009cddb4d3cf7b7c28aead07c03d90b3d12eef4"));
      }
      this.currentRating = array.getFloat(0, 1.0F);
      // StepSize.fromValue throws IllegalArgumentException for any attribute value other than 0 or
      // 1, which aborts construction.
      this.stepSize = StepSize.fromValue(array.getInt(4, 1));
      this.starCount = array.getInteger(5, 5);
      this.starEmptyDrawable = DrawableFactory.createDrawable(StringResolver.decode("7c9536b2545da35e3cbd6b524ad6d186f705ae680f91d455bc1443f7e290f45681e01b39f996c4ae"));
      this.starFillDrawable = DrawableFactory.createDrawable(StringResolver.decode("27945c5cd53729d31953d17ed95492f334861332bd0707f215578f36497c1367d45e2041ca77a736"));
      // Unlike the empty and filled stars, the half star comes from the layout attributes and is
      // null when that attribute is not set.
      this.starHalfDrawable = array.getDrawable(1);
      String dsn = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
      if (dsn.isEmpty()) {
         ThrottledLogger2.getInstance().log(StringDecoder.decode("07d87569b56f4fa0c019261e40a48ac1f8d8c5a2960e6bbd8e45f86091a4e31373af1eca998ea960"));
      }
      this.clickable = array.getBoolean(8, true);
      // The TypedArray is recycled once every attribute has been read and must not be touched
      // afterwards.
      array.recycle();
      if (IntegrityGuard.currentLevel() < IntegrityGuard.levelFor(0)) {
         Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("48d0ccb0540c176ecfdb50022c6fa19b150224f7c139453bb8cf9ba2294db2f7"));
         IntegrityGuard.enforce();
      }

      // Child i of this layout is star i, which getChildAt in setStar depends on; with a star
      // count of 0 or less, no stars are added.
      for(int i = 0; i < this.starCount; ++i) {
         ImageView starImageView = this.getStarImageView();
         starImageView.setImageDrawable(this.starEmptyDrawable);
         this.addView(starImageView);
      }

      if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
         ThrottledLogger2.getInstance().log(StringDecoder.decode("1ff91eda07fcd10d9a9ef4f7954dd38a0f5849eb19ea11aab4bcc44219c591e9154d79f6be8446f32fd286ac09b2689d40258775a6b806c85bc71d12d6b3456388d6d717d15bd64da8e53affcad62a0b3e7c0e41aef8159775185b5e9d39c9fdf3154afa5d632754f7d93ce2f5be8ef2"));
      }
      // Applies the starting rating only after all children exist, so its loops find every star.
      this.setStar(this.currentRating);
   }

   /**
    * Builds one square star of starSize by starSize pixels, rounded, with starSpacing as a right
    * margin only, so the last star also carries trailing space. FIT_XY stretches the drawable to
    * fill the square.
    */
   private ImageView getStarImageView() {
      if (MainApplication.getInstance().getMode() > 0) {
         ThrottledLogger2.getInstance().log(StringDecoder.decode("004c7f99bb43c17cd9ddba08f6f6dcd672a6b26c36b02410"));
      }
      ImageView imageView = new ImageView(this.getContext());
      LayoutParams imageViewLayoutParams = new LayoutParams(Math.round(this.starSize), Math.round(this.starSize));
      imageViewLayoutParams.setMargins(0, 0, Math.round(this.starSpacing), 0);
      imageView.setLayoutParams(imageViewLayoutParams);
      imageView.setAdjustViewBounds(false);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      imageView.setImageDrawable(this.starEmptyDrawable);
      if (IntegrityGuard.currentLevel() < IntegrityGuard.levelFor(1)) {
         IntegrityGuard.enforce();
      }
      return imageView;
   }

   /**
    * Integer rating. While an animation runs, this is already the chosen target, not the star
    * count painted so far.
    */
   public int getRateBarNum() {
      if (Build.VERSION.SDK_INT == 12) {
         Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6d5e86d8fadeba23983bef182c9ebd077a160bea4a0a7574039a7dbdb50e3d779f5b78f0a69a615cf289bf01c0cc79d1536ca95d46aa5fbf"));
      }
      return this.rating;
   }

   /**
    * Removing the runnable stops a running animation from calling setStar after the view leaves
    * the window.
    */
   @Override
   public void onDetachedFromWindow() {
      if (IntegrityGuard.levelFor(3) == 2) {
         Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("00bbc1a4675d13a4a32da0222a2fbb9cca46cf9259c560c70398c797b9eaf0336942baab689f1b561f091eb4c09bf8dde9feda31d4e333c131f9ca1a0d0ea32c3a6be9eea11b0518eabf4651e7b774587b32bc5ccc34c3b4f6335e80cbd3096f"));
      }
      super.onDetachedFromWindow();
      this.handler.removeCallbacks(this.animationRunnable);
   }

   /**
    * When clickable, every event is consumed by returning true; claiming the press is what lets
    * the view receive the later release. When not clickable, the event goes to the default View
    * handling.
    */
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (MainApplication.getInstance().getMode() > 0) {
         Monitor2.getInstance().check(StringDecoder.decode("79e3bac76afec1b3061720fada451233b60bb55a5918e5dc09ee9f3ef3e8a3bf0ccabf152ff6bc4dc8b01c9e8620748aadd28da7221cf08600752b9605992dd8fdac210e4b414022fa9be60aa682f4e9721cb4ca5719530f9bdc960fe1ed0be88201d7348a547e60c68bb17324f1093c"));
      }
      if (!this.clickable) {
         return super.onTouchEvent(event);
      } else {
         String dsn = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
         if (dsn.isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("32694313117e1b91bd204532a7d76a5dc72e799517dbd1f9b6f5fe4e3d271587c4d753b6c415b97ef5094ea958d1aa0f3bd1ad9bc0a80174655cab2607d28c65da5a73e2ec273ace97fac1b377888d1ebe756d3b608311ad"));
         }
         // A down cancels a running animation and rewinds it to the first star.
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.handler.removeCallbacks(this.animationRunnable);
            this.animationStep = 1;
         } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Build.VERSION.SDK_INT <= 10) {
               Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("535be2490e78d8e6a111cd5b01e87703bb09fca7c04eec296094e7ea79242236504797089d9605aef6d561c6b6257b27"));
            }
            // The width is split into one zone per star, mirrored in right-to-left layouts.
            int chosenStarCount = 4;
            // With five stars, width 500 gives bounds 100, 200, 300, 400, so x 250 picks 3 stars
            // in either direction.
            boolean isRtl = this.getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Clamping keeps zone in 0..starCount-1 for releases past either edge. On the 500 px
            // five-star example, x 450 gives zone 4, so 5 stars left to right and 1 right to left,
            // and a negative x gives zone 0.
            int zone = Math.min(this.starCount - 1, Math.max(0, (int)(event.getX() * this.starCount / this.getWidth())));
            chosenStarCount = isRtl ? this.starCount - zone : zone + 1;

            // rating is 1..starCount here. The listener gets it before any star is redrawn.
            this.rating = chosenStarCount;
            if (ConfigManager.getInstance().isSameSession(8L)) {
               DeviceDiagnostics.dispatchReport(26);
            }
            // Called once per release with the final count, whereas OnRatingChangeListener hears
            // every intermediate step when animation is on.
            if (this.chosenStarListener != null) {
               this.chosenStarListener.onStarChosen(this.rating);
            }

            // The animation starts from the step set by the preceding press, normally 1, and its
            // first star appears 200 ms after release.
            if (this.animate) {
               this.handler.postDelayed(this.animationRunnable, 200L);
            } else {
               this.setStar((float)this.rating);
            }
         }

         return true;
      }
   }

   /**
    * With false, a release paints the chosen rating in one setStar call instead of stepping
    * through it.
    */
   public void setAnimate(boolean animate) {
      if (Build.VERSION.SDK_INT <= 10) {
         Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("27ea471d26aeca34051923d601b54bbb847872fae9df0ad5e08ba5bbd25d77efd18f02b63793c3781d619990798d1559f4b95f37b90be250def00bf3c607802f6ec6073f5809421cb293a36c6d748fbeb04bf3fd1a1b281cb331025cc7b7553b"));
      }
      this.animate = animate;
   }

    @Override
    public void setClickable(boolean clickable) {
        if ((MainApplication.getInstance().getFlags() & 0x100) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("239ebc8f07eec760be9bb900d856acdb705478c34443ba348ccaa6b44160db261f59a8f15b325ded2c2ced205a17ce0c23698774240f12887fa913aecf262e008b3f7290db5083c92bfea716367c5fe34a8d1662bb0a2d123be7e9dad93ae7482a883410b33bc025d98d396c05fd9575"));
        }
        this.clickable = clickable;
    }

   /**
    * Replaces any earlier listener; null turns the callback off, because onTouchEvent checks for
    * null before calling it.
    */
   public void setOnChosedStarListener(OnStarChosenListener listener) {
      if (IntegrityGuard.currentLevel() < IntegrityGuard.levelFor(4)) {
         Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7baee0f69187c7066f30753f65fc2f9540009868371d61f3f0713129adc55de6"));
         IntegrityGuard.enforce();
      }
      this.chosenStarListener = listener;
   }

   /**
    * Replaces any earlier listener; passing null stops the callbacks, since setStar tests for null
    * first.
    */
   public void setOnRatingChangeListener(OnRatingChangeListener listener) {
      if (IntegrityGuard.currentLevel() < IntegrityGuard.levelFor(2)) {
         Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("437c824c354345e3a9fcf3497c7b9b2eeb047254bb3355d043b24d3f31019cbc"));
         IntegrityGuard.enforce();
      }
      this.ratingChangeListener = listener;
   }

   /**
    * Notifies the rating listener first, then stores the value and truncates it to an int, so 3.7
    * fills the first 3 stars and empties the rest. For values above starCount, getChildAt returns
    * null past the last child and the null checks skip those positions. Negative values fill
    * nothing and empty every star.
    */
   public void setStar(float rating) {
      if (ConfigManager.getInstance().isSameSession(31L)) {
         DeviceDiagnostics.dispatchReport(26);
      }
      if (this.ratingChangeListener != null) {
         this.ratingChangeListener.onRatingChange(rating);
      }

      this.currentRating = rating;
      this.rating = (int)rating;
      BigDecimal ratingDecimal = new BigDecimal(Float.toString(rating));
      BigDecimal starCountDecimal = new BigDecimal(Integer.toString(this.rating));

      for(int i = 0; i < this.rating; ++i) {
         ImageView imageView = (ImageView)this.getChildAt(i);
         if (imageView != null) {
            imageView.setImageDrawable(this.starFillDrawable);
         }
      }

      for(int i = this.rating; i < this.starCount; ++i) {
         ImageView imageView = (ImageView)this.getChildAt(i);
         if (ConfigManager.getInstance().isSameSession(33L)) {
            DeviceDiagnostics.dispatchReport(22);
         }
         if (imageView != null) {
            imageView.setImageDrawable(this.starEmptyDrawable);
         }
      }

   }

   /**
    * Only later setStar calls use the new drawable; stars already painted keep their current image
    * until then.
    */
   public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
      if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
         ThrottledReporter.getInstance().report(StringDecoder.decode("7fe133fc61328bea906e17fc84dec9ad9720bcb6171a91a60d7e2ad89d1b9e3bd43ea5b0ea3d3cba7e865d92e42bafa1cc2397c89722e7453c9fd7b26ef8cdc33162af301b5b197b890fe6486c196844daad0ce08fd5b087519551417e13bf9996af10e676c8b6fb7ffb3540761da14b83bf0c1c02df2ffa52d5e37bf3115f83"));
      }
      this.starEmptyDrawable = starEmptyDrawable;
   }

   public void setStarFillDrawable(Drawable starFillDrawable) {
      if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
         ThrottledReporter.getInstance().report(StringDecoder.decode("1a494c5f6c3af66ecc936042687b8661e76f0155ad73d1f0"));
      }
      this.starFillDrawable = starFillDrawable;
   }

   public void setStarHalfDrawable(Drawable starHalfDrawable) {
      if (IntegrityGuard.currentLevel() < IntegrityGuard.levelFor(1)) {
         IntegrityGuard.enforce();
      }
      this.starHalfDrawable = starHalfDrawable;
   }

   /**
    * Read by getStarImageView when it sizes a star.
    */
   public void setStarImageSize(float starImageSize) {
      if (IntegrityGuard.levelFor(3) == 1) {
         Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4bf62e661dac62dc14c276bcf51e1e034e34a97f35991947e57f1aebd387b14a31b1fa1aa4514fb52fa1050a94989991cfdfeabe57db4acbaddae2cf0c8e711e4713b0be7c05431e1806efa3058f05039a090df20f3c2f61efabb174221a3a44ad039cf23bfa590e"));
      }
      this.starSize = starImageSize;
   }

   public void setStepSize(StepSize step) {
      if (MainApplication.getInstance().getMode() > 0) {
         ThrottledReporter.getInstance().report(StringDecoder.decode("67b6cd58524b0b4fa837f5818340cc0b3ff28963745d3285c402750c791c53cd"));
      }
      this.stepSize = step;
   }

   /**
    * Receives the raw float passed to setStar, including each intermediate step of an animation.
    */
   public interface OnRatingChangeListener {
      void onRatingChange(float rating);
   }

   /**
    * Receives the star count picked by a touch release, once per release.
    */
   public interface OnStarChosenListener {
      void onStarChosen(int starCount);
   }

   public static enum StepSize {
      Half(0),
      Full(1);

      public int value;

      private StepSize(int val) {
         this.value = val;
      }

      /**
       * Linear search over the constants by value: 0 gives Half, 1 gives Full, and anything else
       * throws IllegalArgumentException.
       */
      public static StepSize fromValue(int value) {
         StepSize[] steps;
         int count = (steps = values()).length;

         for(int index = 0; index < count; ++index) {
            StepSize step = steps[index];
            if (step.value == value) {
               return step;
            }
         }

         throw new IllegalArgumentException();
      }
   }
}
