/*
 * Shows a full-screen dialog that lists offers parsed from a configuration message in an
 * auto-cycling slider, and keeps its dismiss button hidden until a randomly chosen wait has
 * passed. onCreateView builds and shuffles the offer list into the slider's adapter, starts a
 * countdown, and picks the wait length. updateCountdown then re-posts itself on the shared handler
 * every 100 ms until the time since startTime exceeds timeoutMillis. Three listeners, set through
 * their setters, are told when the wait ends, when an offer is tapped (with its token) and when
 * the dialog is destroyed. onDestroy empties the handler queue, so no countdown tick outlives the
 * dialog.
 */
package app.overlay;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import au.bh.au.bi_2;

import app.overlay.slider.TransformAnimation;
import app.overlay.slider.indicator.animation.type.IndicatorAnimation;
import app.text.StringDecoder;

import com.checks.IntegrityGate;
import com.almetix.aimingmaster.DialogHost;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmaster.widget.ImageSliderView;
import com.almetix.aimingmasterv2.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class PromoDialog extends bi_2 {

    public static final String tag = PromoDialog.class.getSimpleName();

    /**
     * Shared by onCreateView and updateCountdown to post countdown ticks; onDestroy clears it,
     * which is what ends the tick loop.
     */
    public Handler handler = new Handler();
    public DialogHost owner = null;
    /**
     * Wait in milliseconds before the dismiss button appears. The 30000 default holds only until
     * onCreateView replaces it with a random pick, and every tick reads the current value.
     */
    private long timeoutMillis = 30000L;
    private DestroyListener destroyListener = null;
    public Button dismissButton = null;
    public TextView countdownText = null;

    private SelectionListener selectionListener = null;

    /**
     * Wall-clock time set when the view is created; the countdown measures elapsed time from here,
     * so the wait starts at view creation rather than when the dialog is shown.
     */
    public long startTime = 0;

    private TimeoutListener timeoutListener = null;

    /**
     * Runs one countdown tick. While the wait is running it shows the remaining seconds and
     * re-posts itself. Once the wait has passed it reveals the dismiss button, shows the closing
     * text and notifies the timeout listener, then posts nothing more, so the loop ends there.
     */
    private void updateCountdown()
    {
        if( ConfigManager.getInstance().isSameSession( 10L ) )
        {
            ForeverSubResolver.dispatchReport( 2 );
        }
        long now = System.currentTimeMillis();

        // The comparison is strictly greater, so with a 30000 ms wait the button appears only from
        // 30001 ms of elapsed time.
        if( now - startTime > timeoutMillis )
        {
            dismissButton.setVisibility( View.VISIBLE );

            countdownText.setText( StringResolver.decode("27a5ddc005b9eb10fd7266896db82975") );

            if( timeoutListener != null )
            {
                timeoutListener.onTimeout();
            }
        }
        else
        {

            // Remaining seconds are the wait's whole seconds minus the elapsed whole seconds, both
            // truncated. With timeoutMillis 50007 and 12345 ms elapsed, this shows 50 - 12 = 38.
            String message = String.format(StringResolver.decode("09880d695b901d04648df193a907bb75"), timeoutMillis / 1000L - (int)((now - startTime) / 1000L) );
            countdownText.setText( message );

            // Without this re-post the text would freeze after the first tick and the button would
            // never appear.
            handler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    updateCountdown();
                }
            }, 100L );
        }
    }


    /**
     * The listener is called only from the tick that ends the countdown, so it must be set before
     * the wait runs out to be notified.
     */
    public void setTimeoutListener( TimeoutListener listener ) {
        if( ConfigManager.getInstance().isSameSession( 21L ) ) {
            ForeverSubResolver.dispatchReport(16);
        }
        timeoutListener = listener;
    }

    /**
     * The stored listener receives the token of a tapped offer; with none set, a tap only
     * dismisses the dialog.
     */
    public void setSelectionListener( SelectionListener listener ) {
        if( IntegrityGate.currentLevel() < IntegrityGate.requiredLevel( 4 ) ) {
            IntegrityGate.onLevelTooLow();
        }

        selectionListener = listener;
    }

    /**
     * The listener is invoked last in onDestroy, after pending ticks have been cleared and the
     * superclass has run.
     */
    public void setDestroyListener( DestroyListener listener ) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("63786a324540af1b8e053fc687c40a0ea1aee006cd869c47a403814defa606721aa73dd132822a3563214aa8d41119eb8854f66b12065cd8"));
        }
        destroyListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("5fe0c4f9de3b83151975961a408385ede4ebec300cf8478c85e92a761fe4d369"));
        }
        super.onCreate(savedInstanceState);
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("203f97db921ce5f8a3d494cbb07e1a8a024c2dc19f0ed9de50940791db32622d85703925dddfd527a05c2c1bc5e61b1048a749bbc3a70553245904853fb1bc7ab822310b4cc19bed"));
        }
        // The style is applied after the superclass setup and before onCreateView inflates the
        // layout.
        setStyle( 0, R.style.CretGrant );
    }


    /**
     * Builds the view, wires the dismiss button, starts the tick loop and fills the slider from
     * the configured offers. Only at the very end does it choose the wait length, then it returns
     * the inflated view.
     */
    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {


        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("68b2aeaf21c191b40b43595294d3c02f0c7d90f35642dacb8cfd73ba611913f8ad81726bd6eb1f62"));
        }
        super.onCreateView(inflater, container, savedInstanceState);

        if( ConfigManager.getInstance().isSameSession( 12L ) )
        {
            ForeverSubResolver.dispatchReport( 3 );
        }
        // Passing false leaves attaching the inflated view to the caller, even though the
        // container is used for layout parameters.
        View view = getActivity().getLayoutInflater().inflate(R.layout.on_mulazooth_dippriash_bateaked, container, false);
        MainApplication.getInstance().hideDebugViews(view);
        dismissButton = (Button)view.findViewById(R.id.dific_osly_fithry);
        countdownText = (TextView)view.findViewById(R.id.infess_fied_tries);

        // INVISIBLE keeps the button's layout space while hiding it; updateCountdown makes it
        // VISIBLE after the wait.
        dismissButton.setVisibility( View.INVISIBLE );
        this.startTime = System.currentTimeMillis();

        if( ConfigManager.getInstance().isSameSession( 13L ) )
        {
            ForeverSubResolver.dispatchReport( 23 );
        }
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if( IntegrityGate.currentLevel() < IntegrityGate.requiredLevel( 3 ) ) {
            OpaqueThrottledLogger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("5449a3bed65be646ec536635e215a2a89b18a205bc975a1ee450945536930732a12928aa25568254"));
            IntegrityGate.onLevelTooLow();
        }


        MainApplication.getInstance().expandTouchArea(dismissButton);


        // The first tick is delayed 100 ms. Because each tick reads timeoutMillis afresh, the wait
        // set at the end of this method applies to every tick that runs after it is set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                updateCountdown();
            }
        }, 100L );


        String sellInfo = ConfigManager.getInstance().getMessage();

        // Splitting gives a flat array in which each offer occupies five consecutive entries, so
        // entry 5k is offer k's URI.
        String []promoBrokers = sellInfo.split(StringResolver.decode("6b48ec05a11569763efd91c47a605101"));
        // Entries come in groups of five: uri, label, two thresholds, token.
        int brokerCount = promoBrokers.length / 5;

        // Gated offers land here only if they pass their thresholds. Entries past the last full
        // group of five are never read: 12 entries give two offers and leave two unused.
        List<LinkHolder> daysFilteredLinks = new ArrayList<>();

        if (sdkVersion == 13) {
            OpaqueThrottledLogger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("6e5a0031b7a5f577816cc74a4f389b55f04d5033a525f5c2672e877a977d1fa3bf67598185a42d449de0660061a7b3a9cb274a6776368e59315fc3cc4873328e11a7c94b3f5edf14d9b1b7192e7c638409e87f83db66736c32e4818d8a4e9d8c30d0d682eed54c2c8076a3967b2a532f"));
        }

        // Offers with both thresholds negative skip gating and are always shown.
        List<LinkHolder> unfilteredLinks = new ArrayList<>();

        for (int brokerIndex = 0 ; brokerIndex < brokerCount ; brokerIndex++ ) {
            int brokerBase = brokerIndex * 5;

            // Any failure inside a group, such as a non-numeric threshold, drops only that offer;
            // the loop moves on to the next group.
            try {
                String title = promoBrokers[brokerBase + 1];

                int requiredDays = Integer.parseInt(promoBrokers[brokerBase + 2]);

                int requiredEvents = Integer.parseInt(promoBrokers[brokerBase + 3]);

                String brokerSin = promoBrokers[brokerBase + 4];
                Uri linkUri = Uri.parse(promoBrokers[brokerBase]);


                LinkHolder linkHolder = new LinkHolder();
                linkHolder.setUri( linkUri );
                linkHolder.setToken( brokerSin );
                linkHolder.setLabel( title );

                if( requiredDays < 0 && requiredEvents < 0 )
                {
                    unfilteredLinks.add( linkHolder );
                }
                else
                {
                    // A value of -1 disables only its own threshold. For example, days 7 with
                    // events -1 passes once the install is at least 7 days old, whatever the event
                    // count.
                    if( ( requiredDays == -1 || TaintRegistry.getDaysSinceInstall() >= requiredDays ) &&
                            ( requiredEvents == -1 || TaintRegistry.getEventCount() >= requiredEvents ) ) {

                        daysFilteredLinks.add( linkHolder );
                    }
                }
            } catch( Exception e ) {

                if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                    TrackingErrorLimiter.getInstance().log(StringDecoder.decode("5ff4ab14db425645efeb7ec331ebe442155ded051416b6ae3c8e41064e526cd2cac10ed3a55b5b22a29fdd3dd9235c9415e52c3744f6b28ea232bf9e88ea4526cdb0338f26fc70d299b65883f7df28a79ca025a71d0861b22c51a91fa0d1b2f09a9cbd5e38845c91a1979ddb3a0ebc6e5df34f9e1210e38d13a3749b4f494736"));
                }
            }
        }

        ImageSliderView slider = (ImageSliderView)view.findViewById(R.id.my_zint_te);

        SkuListAdapter skuListAdapter = new SkuListAdapter( getContext() );

        if( ConfigManager.getInstance().isSameSession( 22L ) )
        {
            ForeverSubResolver.dispatchReport( 4 );
        }

        // Seeding from the clock makes the order and the wait differ between openings. The same
        // generator drives both shuffles and the wait choice.
        Random r = new Random();
        r.setSeed( System.currentTimeMillis() );

        Set<Integer> takenIndexes = new HashSet<>();

        if( IntegrityGate.requiredLevel( 0 ) == 4 ) {
            OpaqueThrottledLogger.logWarningNoThrow(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("5aab903f05f3a59d1a06e7bd4f1440f36b8fd8c3dd64a4535b4ecc1a38bf9ef70fe50bec2e50936ab9dd98ec5ac35c26c93ed492fe132e811f5a1e287fe58430da47a1b0150530cfae102287846bb1ac"));
        }
        // Draws random indexes and skips those already used until each gated offer has been added
        // exactly once, giving a random order. An empty list never enters the loop, so nextInt is
        // never called with 0.
        while (takenIndexes.size() < daysFilteredLinks.size()) {
            int index = r.nextInt(daysFilteredLinks.size());
            if(takenIndexes.contains(index)) {
                continue;
            }
            if( sdkVersion < android.os.Build.VERSION_CODES.HONEYCOMB ) {
                OpaqueThrottledLogger.logInfo(
                        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                        StringDecoder.decode("5ef3886f862062013f698bd50d72c1c48730f1859a4e7a7b499d059a71a4dd4df68ba2164626c55becc1bf06ce8a411977e7cdfcc395a28958af3a9f9b7a4f97e8914487ad7e21cfa9b18ecf4fee937b63862b4b121d7f2a22552e644e0b20cf")
                );
            }
            skuListAdapter.addItem(daysFilteredLinks.get(index));
            takenIndexes.add(index);
        }

        if( ConfigManager.getInstance().isSameSession( 28L ) )
        {
            ForeverSubResolver.dispatchReport( 26 );
        }
        // A fresh set is used for the second shuffle. Ungated offers are appended after all gated
        // ones, so gated offers always come first in the slider.
        takenIndexes = new HashSet<>();
        while (takenIndexes.size() < unfilteredLinks.size()) {
            int index = r.nextInt(unfilteredLinks.size());
            if( sdkVersion == 10 ) {
                OpaqueThrottledLogger.logInfo(
                        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                        StringDecoder.decode("3d72513724e8237818ad8a5706affc92dd4aca100c96e74df8dae726e05dcd77d326ad7f69f5bd7c63964685ca36bd45")
                );
            }
            if(takenIndexes.contains(index))
                continue;
            skuListAdapter.addItem( unfilteredLinks.get(index) );
            takenIndexes.add(index);
        }

        // A tap passes the offer's token to the selection listener, if one is set, and closes the
        // dialog either way.
        skuListAdapter.setItemClickListener(new SkuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( LinkHolder holder ) {
                String sin = holder.getToken();
                if( selectionListener != null ) {
                    selectionListener.onSelected(sin);
                }
                dismiss();
            }
        });

        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("0034c41deca9fba2f7ab300646643a1b58ed1c2947cd085bc00b55abd40688c2bcb37236d42c6d8e"));
        }
        // The slider shows the adapter's offers and cycles through them automatically, moving
        // every 6 seconds in direction 2 once startAutoCycle runs.
        slider.setSliderAdapter( skuListAdapter );

        slider.setIndicatorAnimation( IndicatorAnimation.WORM );
        if( IntegrityGate.currentLevel() < IntegrityGate.requiredLevel( 3 ) ) {
            IntegrityGate.onLevelTooLow();
        }
        slider.setSliderTransformAnimation( TransformAnimation.SIMPLETRANSFORMATION );
        slider.setAutoCycleDirection( 2 );

        if( sdkVersion <= 10 ) {
            OpaqueThrottledLogger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("3577a304c0997c4d670ab19685c7e0dbe664ec795c9050cd88f2f39eb3d8166918bc51dd87d0e32b2f871c5fd715abe5ff49d13ad5ef3451525085ee98d9b716849666e2490c58f9")
            );
        }
        slider.setScrollTimeInSec( 6 );
        if( IntegrityGate.currentLevel() < IntegrityGate.requiredLevel( 3 ) ) {
            IntegrityGate.onLevelTooLow();
        }
        slider.startAutoCycle();

        // Pick how long the dismiss button stays hidden.
        int rangeVal = r.nextInt(100);
        long additionalTime = r.nextInt(10);

        // rangeVal is 0-99 and additionalTime is 0-9 ms. Values 90-99 (a 10% chance) give
        // 110000-110009 ms, 70-89 (20%) give 50000-50009 ms, and the remaining 70% get exactly
        // 30000 ms.
        if( rangeVal >= 90 )
        {
            timeoutMillis = 110000 + additionalTime;
        }
        else if( rangeVal >= 70 ){
            timeoutMillis = 50000 + additionalTime;
        }
        else
        {
            timeoutMillis = 30000;
        }

        return view;
    }

    /**
     * Removing every callback and message from the handler stops the countdown loop, so no tick
     * updates the views after destruction. The destroy listener is told last.
     */
    @Override
    public void onDestroy() {
        if( IntegrityGate.currentLevel() < IntegrityGate.requiredLevel( 4 ) ) {
            OpaqueThrottledLogger.logWarningNoThrow(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("2937fc508701c1324c541609dd5acfee13c243d5065ed053a5b02f9ef3c8fdd892265a5d4f625a9e5355d512ae6dbd3302da37e2f9e8dab2")
            );
            IntegrityGate.onLevelTooLow();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if(MainApplication.getInstance().getMode() > 0) {
            TrackingErrorLimiter.getInstance().log(StringDecoder.decode("460f7d7fa3fb532128bf55d921707d6c340e9e4ce29c6700"));
        }
        if( destroyListener != null )
        {
            destroyListener.onDestroyed();
        }
    }

    public interface DestroyListener
    {
        public void onDestroyed();
    }

    public interface SelectionListener
    {
        /**
         * Receives the token string taken from the fifth entry of the tapped offer's group.
         */
        public void onSelected(String sin );
    }

    public interface TimeoutListener
    {
        public void onTimeout();
    }

    /**
     * Stretches the dialog window to fill the screen and requests hidden navigation with sticky
     * immersive mode.
     */
    @Override
    public void onStart() {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("4919377bfc665ab6f0a13e1c09c0f55acacbdfa10d4470bcfa8f905ddd35a9bc4a574973f23e352a0c1e962cf34c1a90aca24172da48e2bac72dddd018c9ef9d5ae792a7fea00199bb3e7f75789284261a22a9f210dc4c45d033a17b2363c305ac055530e6ba34f4"));
        }
        super.onStart();
        Dialog dialog = getDialog();
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("66e145c9811d68a7996c16d63f6578f021e1830b1aa6591d4e8023d3ccdf8321"));
        }
        // The window size is set only when a dialog exists.
        if(dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if( android.os.Build.VERSION.SDK_INT < 13 ) {
            OpaqueThrottledLogger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("6519a2dcc18431f97ad3f09f95dceae2812292353905ffc5b94c00e213c6e5ef142776ec459591aa010a67675c8de5a8c6cb143c1e9fd37ecb65caf8be660190024c7893c714fc5495dd6e738914612c365b5d702b5c846115802109d91db5957d718d18284baaff12fda5c1d18bcb221156ab9226f51660")
            );
        }

        // Any exception from the immersive-mode request is caught, so onStart still completes.
        try {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY );
        } catch( Exception e ) {
            if( IntegrityGate.currentLevel() < IntegrityGate.requiredLevel( 3 ) ) {
                IntegrityGate.onLevelTooLow();
            }
        }
    }
}
