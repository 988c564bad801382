package app.overlay;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.text.StringDecoder;

import androidx.annotation.NonNull;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

/**
 * Floating overlay view placed straight into the window manager. refresh only re-adds it once
 * layoutParams has been set.
 */
public abstract class FloatBase extends FrameLayout
{
	public WindowManager.LayoutParams layoutParams = null;
	
	public FloatBase(@NonNull Context context)
	{
		super(context);
		// initContent runs inside the FrameLayout constructor, before subclass field initializers,
		// so subclass fields still hold default values there.
		initContent();
	}
	
	public abstract void initContent();
	
	private void attachOverlay()
	{
		OverlayManager.getInstance(SeUndecobstKitabilyPatabums.getInstance()).addView2(this, layoutParams);
	}
	
	private void detachOverlay()
	{
		OverlayManager.getInstance(SeUndecobstKitabilyPatabums.getInstance()).removeView(this);
	}
	
	private void addWindowView()
	{
		OverlayManager.getInstance(SeUndecobstKitabilyPatabums.getInstance()).addView2(this, layoutParams);
	}
	
	private void removeWindowView()
	{
		OverlayManager.getInstance(SeUndecobstKitabilyPatabums.getInstance()).updateView(this, layoutParams);
	}
	
	public void show()
	{
		if(Build.VERSION.SDK_INT <= 11)
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3e6f6f349075d117d89738a624b7df695ccc621a7ee5d8cfd93cd2ede3fe73ffc178ab3118b24aa5b3cbf3949811ddb71a7f47ab151cae89"));
		// Window changes are posted to the main thread, which owns the view hierarchy.
		SeUndecobstKitabilyPatabums.getInstance().runOnMainThread(this::attachOverlay);
	}
	
	public void hide()
	{
		if(SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) ThrottledLogger2.getInstance().log(StringDecoder.decode("157cf3f7f1e97757c4fad45ab9bc3e13f7b8f6134fbd4d3041ec0c34486c0125d5afc67d46597d8088973cdc5ec541f6451d4c048607e97eb80daccc32e4244594cae7b3871656e84f204d0df4c1a19d8f735be150c2cfbbc70bf176aff4d4de6eb894ede0df4d1089539d3a58362c03"));
		SeUndecobstKitabilyPatabums.getInstance().runOnMainThread( this::removeWindowView );
	}
	
	public void dismiss()
	{
		SeUndecobstKitabilyPatabums.getInstance().runOnMainThread(this::detachOverlay);
	}
	
	public void refresh()
	{
		if(SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2))
		{
			Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("10f5ae4aef744e5268042cd9598d2a347ac86e803c835bec64c8d90679ff7eb39f9c8182ab0cb478430064cf60a04546a084a0cd1132cbc4871206c4c69009ce7bcc434c96d64a43f85623fcb1c2aeeafbb8bab730f85138a6da7eed4fdb5594e7a107ae05b735c1"));
			SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
		}
		// The detach is posted before the add so the view has no parent when re-added.
		// WindowManager rejects adding a view that is already attached.
		if(getParent() != null) SeUndecobstKitabilyPatabums.getInstance().runOnMainThread(this::detachOverlay);
		if(layoutParams != null) SeUndecobstKitabilyPatabums.getInstance().runOnMainThread(this::addWindowView);
	}
}
