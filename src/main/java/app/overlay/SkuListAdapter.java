/*
 * Supplies pager pages for a list of LinkHolder entries, each shown as a button labelled with the
 * entry's label and a thumbnail loaded from its URI. setItems, addItem and removeItem change the
 * list and then call cq. cn reports the list size, createView inflates and prepares one page, and
 * bindView fills it and wires the button to the optional click listener. Several methods first run
 * side checks against NumberSource, FeatureFlags, the build version or the device serial; these
 * only log, report or advance NumberSource and never touch the list.
 */
package app.overlay;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.gating.RecyclingPagerAdapter;
import app.imaging.ImageLoader;
import app.text.StringDecoder;

import com.ralvonex.NumberSource;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

import java.util.ArrayList;
import java.util.List;

public class SkuListAdapter extends RecyclingPagerAdapter<SkuListAdapter.SkuViewHolder> {

    /**
     * Looks up the thumbnail and the button once for each inflated page and keeps the root view as
     * itemView2 for the image loader.
     */
    public static class SkuViewHolder extends RecyclingPagerAdapter.ViewHolder {
        public Button actionButton;
        public ImageView thumbnail;
        public View itemView2;

        public SkuViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.sward_zymix_subs);
            actionButton = (Button) itemView.findViewById(R.id.risfy_unna_jaw);
            this.itemView2 = itemView;
        }
    }

    /**
     * Starts as an empty ArrayList, so addItem works before setItems has been called.
     */
    private List<LinkHolder> items = new ArrayList<>();
    private final Context context;

    public SkuListAdapter(Context context) {
        if (FeatureFlags.getInstance().isSameSession(13L)) {
            Telemetry.dispatchReport(18);
        }

        this.context = context;
    }

    private OnItemClickListener itemClickListener = null;

    public void setItems(List<LinkHolder> items) {
        if (NumberSource.valueFor(1) == 3) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1e9fd609708065e1dc8cdb812d9b6c9d020412b88007963e2c2dd15ed867414fcccd93dc36957114027d3fe1fe9b837b80a6f610483e26e3cd329ff8e2e41158da3a6185eafd94b5500e85236d6c11c6289c6d6c7f0575b4"));
        }
        // The caller's list is stored as given, not copied, so later addItem and removeItem calls
        // act on that same list and need it to be mutable.
        this.items = items;
        cq();
    }

    public void addItem(LinkHolder link) {
        // NumberSource advances only while its current value is below valueFor(1); the item is
        // appended in either case.
        if (NumberSource.currentValue() < NumberSource.valueFor(1)) {
            NumberSource.advance();
        }
        this.items.add(link);
        cq();
    }

    public void removeItem(int index) {
        if (FeatureFlags.getInstance().isSameSession(0L)) {
            Telemetry.dispatchReport(21);
        }
        // Removes by position and throws IndexOutOfBoundsException for an index outside 0..size-1,
        // in which case cq is not reached.
        this.items.remove(index);
        cq();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2adbc677a0ae7b480b22357c6ec95bbc3156f46d268c9f90f418355dcd0c8bb641410819162c6a1b33b20eb4bee40673f6d59444c862b31e"));
        }
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int cn() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("5e15a7adbad675bd8d1681ce9fbca4487e104b6e456d173f3e448030e9b6464aa17ee559fd0bc53fd5d25d4c128aee6d37b0fb1a1028ebabc7a5fcd55767fe754dc5f802f78207176109cc67ee4477de6a9cb9be70051cca673a4255b85aef9b"));
        }
        // The page count equals the item count; the serial check above only logs.
        return items.size();
    }

    @Override
    public SkuViewHolder createView(ViewGroup viewGroup) {
        if (NumberSource.valueFor(2) == 9) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("739bfc981c1077eb904846d37c944e76ebaf81661b9f72207680b02d67cb5564"));
        }
        // The view is inflated without a parent, so the root's layout attributes are not applied
        // against a container. The button background is set by key and debug views are hidden
        // before the holder looks up its children.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.on_viss_cronfelis_tranuts, null);
        DrawableFactory.setViewBackgroundByKey(v, R.id.risfy_unna_jaw, LookupStrings.decode("2aac26bca73d0485f92b533ebd1b852c81025eb9976f9eaa4e12d0f8008983ea526108da72f385aaaadf06b70e45c169"));
        MainApplication.getInstance().hideDebugViews(v);
        return new SkuViewHolder(v);
    }

    @Override
    public void bindView(SkuViewHolder holder, final int position) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("485ad38a9adb2275fcde95b63ad95b2a83735a485a8dffe084e12e5e55769709bc2d42452f18c9d9020afa1e9399610e94a135c0f3842ef0c3fdfb1b169fe4dbbb9b55af57f7c04af4f312d3e41d0e202895fa505a0567863ece916cceb618b9470c7bd165a2b59fea386f613ff24604b6deff58923b28e3"));
        }
        final LinkHolder link = items.get(position);
        holder.actionButton.setText(link.getLabel());
        // A URI whose string starts with the fixed prefix is loaded from app assets, using its
        // path without the leading slash as the asset name, so /icons/a.png becomes icons/a.png.
        // Any other URI goes to ImageLoader, bound to the page view.
        if(link.getUri().toString().startsWith(LookupStrings.decode("2393921255aebfbf754d6bbd0b320bd4"))) {
            String assetName = link.getUri().getPath().substring(1);
            MainApplication.loadAssetIntoView(context, holder.thumbnail, assetName);
        } else {
            ImageLoader.with(holder.itemView2).load(link.getUri()).into(holder.thumbnail);
        }
        // The listener field is read when the button is clicked, not when it is bound, so a
        // listener set or cleared after binding still takes effect; with no listener, clicks do
        // nothing.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(link);
                }
            }
        });
    }

    /**
     * Receives the LinkHolder whose button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(LinkHolder link);
    }

}
