package app.overlay;

import android.os.Build;

import app.text.StringDecoder;
import bi.h.bi.t.br;
import bi.h.bi.t.cq;

import com.filler.Filler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

import au.au.ae;

import java.util.HashMap;

/**
 * Remote config wrapper — default values and typed accessors for config values
 */
public class FeatureFlags {

    private static final String TAG = LookupStrings.decode("2e5cd9ca1b819b4da8acdcc2a8e9d23819b5b4424e721356");

    // Singleton pattern
    private static volatile FeatureFlags instance;

    private cq remoteConfig;

    private boolean initialized = false;

    /**
     * -1 marks the counter as not yet read. See matchesCachedCounter.
     */
    private long cachedCounter = -1;

    protected FeatureFlags() {
        // Diagnostic output in this class runs only while the application mode is positive.
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.get().log(StringDecoder.decode("0c8fc570f98bb71e893ead23af61a60ae4bb8887191b7de3526ace74dcc324a6abe695166bcb5f6113ff33ae2d9f349c"));
        }
        try {
            remoteConfig = cq.z();

            if (Filler.level() < Filler.threshold(2))
                Filler.spin();

            br configSettings = new br.au_2()
                .cs(60)
                .bi();
            remoteConfig.c(configSettings);

            // Values are boxed into Object, so numbers go in as Integer, flags as Boolean and text
            // as String.
            HashMap<String, Object> defaults = new HashMap<>();
            defaults.put(LookupStrings.decode("2ea0a9a2a445a046a5dd3ffb6bfb508b817e525f69ad64a9ef0b4cf3b9093dba"),         900000);
            defaults.put(LookupStrings.decode("35c9bcbcad9c2451f2acb9cbe59fd849a5e8e0f4704326ec"),         120000);
            defaults.put(LookupStrings.decode("144e9dfe1c790d64e21073a9a964eb1d1e8bee744123032d"),               true);
            defaults.put(LookupStrings.decode("419e4906dd735e506e9abcee80e543dc9eb0618165ed44552423e3bea1ef6de1"),                4);
            defaults.put(LookupStrings.decode("0405d6b5a45d963a8b204e853ddf42b33f23a082989d4ab69839e4d6fdadf0bd"),                  3);
            defaults.put(LookupStrings.decode("5f59b5edb393595cbb7ad1d6f706506ff77bc3659171051a"),                  0);
            defaults.put(LookupStrings.decode("7d1cd19621e0939648376bedf267fc3a3cfca25b5a78b8e178b082039755db59"),                    "");
            // Resource-backed defaults are resolved once, when this instance is built.
            defaults.put(LookupStrings.decode("4551cab489366359aab6c7a3d79b09d226ffd8afeaab98bbcc79a5cf0dd055b9"),         LookupStrings.fromResource(R.string.on_cry_ke_per));
            defaults.put(LookupStrings.decode("3b02405feee335dbacd72a0dce704fd3fd2cbed1d6de8845"),         LookupStrings.fromResource(R.string.on_cady_dirre_scoic));

            if (Filler.level() < Filler.threshold(2)) {
                Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("759fb03bc33e111c2c2dfd5e3b280a1dd4f3333a3aa85c244ade5468e1bc3b17030157e1a4eb66a99570d685b6a6e6b6b3632d9729eb9a41312a411cd06619909d572cb210ce30475975753070298f8e6c04a79eb9d6ab8393db5cef5b24e0a2"));
                Filler.spin();
            }

            defaults.put(LookupStrings.decode("7663901db194e9d2b538bc10e11497b5d57ce7f010e16a1d2ebb779e589f045a"),         true);
            defaults.put(LookupStrings.decode("3d6a82f07494c1322fc30a3c2ea371d50d46ae6fdc4b8813965d1605e3d2923a"),         LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975"));
            defaults.put(LookupStrings.decode("47c9912444258bb7a916e88accf2bc48ca0dc3019b06de53f5011b7c54ab49da"),         LookupStrings.decode("4c6bafea04483005efb0f1be695384a4"));
            if (android.os.Build.VERSION.SDK_INT <= 13) {
                Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("442b73bd49fd7296e294715ce8cdd1c68dfcbc977d56e3402df932ff5e347f636d514f52b45c1fa5cd46a462468b1f23aab50b9458e9306c51496c4161e3323dda27540b5de9e39ce35f522a75c503c40bbe6346f6670edd58e50db057efcf846ab0093b41755466b0d262a13770b3c7"));
            }
            defaults.put(LookupStrings.decode("3e2b5a8eea1b2013132e0eeef7bd99cee5d56d74327d7d42d5ad1cffa9885e19"),                 true);
            defaults.put(LookupStrings.decode("3a115e1d1b592f27e7717fca3903a7d010a09d6ef8309f1a209b51b110b9f88c"),       true);
            defaults.put(LookupStrings.decode("7ed29dce47ba990878f026a7b9875044397911e71bf84e28dfec8a19a36d1680"),         true);
            defaults.put(LookupStrings.decode("796b86ec5564fe3c387637b727ec19aa808b2598aafe95ba71fe2066cf1f4d13"),           false);
            defaults.put(LookupStrings.decode("574d4904dad35710c9ce7be231f09a9125071b0d5ddfa213"),                   0);
            defaults.put(LookupStrings.decode("67b20620a89a92c00c59de495eec898019a3ba2759b77175"),          8);
            defaults.put(LookupStrings.decode("1f1ac2353c232da52522871b730abb4bcac3d83ebbc6029768ae59f4a442d42e"),           99);
            defaults.put(LookupStrings.decode("42c7f77d2e99aba5dc584f50982c65f4c5e297d4b83cd5c6"),          LookupStrings.decode("43500924a78df675ffc6a993a8e163c8400f27696b9aef4f"));
            defaults.put(LookupStrings.decode("57f671e9d370814b4b12dcd186f4e2ac36e59a3813ce6f44"),      -1);
            defaults.put(LookupStrings.decode("7fcfe2cfa944d6dc316d2f2c4c4edb58b80a959ce1cf95a113423778d3ce80ae"),      -1);
            if (Filler.level() < Filler.threshold(0)) {
                Filler.spin();
            }
            defaults.put(LookupStrings.decode("40fef69a885528a6312eed4b2af9de5cd74e31a08edf4f22"),             4);
            defaults.put(LookupStrings.decode("2d2f9be0cd9e3211869f797c4e46cc2da7f85d43ba90c4d25985c86914821cc2"),                     LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975"));
            defaults.put(LookupStrings.decode("498f72438316dcfc8a86d823aef025595f4e797bf43e3d0bd071d08cc6c7fe50"),                    LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975"));
            defaults.put(LookupStrings.decode("2f2302465a8140748eb2cbe87b6339ea4c157d9c1d47dec1"),                     LookupStrings.decode("44ffa6948e6790a221d75b8094c2a4c3"));
            defaults.put(LookupStrings.decode("317d17264b38b432345c69b1e61da5fbb5bb96c7d9764687ffbdd618fc95b7a6"),                     LookupStrings.decode("66412678042120f17a2146f87b7b610f82e503964e6a72e79a5fecb39af20587"));
            defaults.put(LookupStrings.decode("7873724c662736e2848020236baa27e88b9fabb843ec45ec4b04d0c78bcfdaf9"),           false);
            defaults.put(LookupStrings.decode("0f1ba477b8e2c460556d8c7e4712f9e4ded6eb67930fb00da74d42d260ae675d"),           false);
            if (MainApplication.getInstance().getMode() > 0) {
                DebugReporter.get().report(StringDecoder.decode("74e128a607aef3eb5d0eac164e382dc1ea63bc365248b9e3e8abb648f39f8cfe9916ac67cf6c9ad740fe57c55e1f0e9d3faea9cddcf19b01"));
            }
            defaults.put(LookupStrings.decode("5f4f4f79757d1505ce2a64aed0973ce332bc8a1dc34a6905d8c0fb4ed1500dc8"),                    false);
            defaults.put(LookupStrings.decode("68b437ea5231a61015d3aff474a51532ac1eca2336821c17f873ab4b9292e05b"),               false);
            if (Filler.level() < Filler.threshold(0)) {
                Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4c8763a9ec93daad62c6df1f28750a00b6aa6955c324e6d7"));
                Filler.spin();
            }
            defaults.put(LookupStrings.decode("791c07aa0a2b3a5d708bc969e85108ccb3bbefee0ee26ded"),                     LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975"));
            defaults.put(LookupStrings.decode("03a1c3a7bcc62fcae583a18ad739f126def95853fc9352bd2e639509b07495a8"),                    LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975"));
            defaults.put(LookupStrings.decode("77e10a2cd4694de71c5ea39f17a244bb84d85655541aee006e4920ab20895505"),                true);
            if (MainApplication.getInstance().getMode() > 0) {
                DebugLog.get().log(StringDecoder.decode("7ac74abc1842095e9d793d309cc866bc7b880959a9e277f7691a989207faaa5083032d0205eb7ce44e857a92bf5f2e64ff633a7691a2202092865259068ab588359e2fbc803ea1e0a8ce002bd6ab439ef638bd000920ce9bb161d04f625c368b4d864a6470226d0f289e0b4fa05d49ad45784aa89e59a775b6d1d7e6bd4b675c"));
            }
            defaults.put(LookupStrings.decode("027f2db2658507654d7d736fa67b875eb495b8266e765c5ae97ef8d90ac48e37"),              false);
            defaults.put(LookupStrings.decode("7604613fa8348bb4508f260db6050950ee8b4ea978c661ab48865c5b2dd95bcb"), false);
            defaults.put(LookupStrings.decode("4890225615fded07849df4b322512a1a77d9e402bb5fe0d2f696cca303b489c5"),           false);
            defaults.put(LookupStrings.decode("3c7e52f5c67094c468945be69b4e6d4c03ba982c0be0886d"),                     "");
            defaults.put(LookupStrings.decode("2ac21813723270053a0d41e1d086bcb8b665307da5876f9a8f4b4b1db3fdb5bb"),                     LookupStrings.decode("33bf9698f1b0beeb3e35a4d15f08651c2371ce4c367e63ce994761a1726dc27d6b5e279196ae0916f17538db714b031252df4189d08fadb471f8fc2658f1a679bf932e1f859f87ae94d7817dfc5f08608845a74eed9a255d140f61f72763ccb9e149cbba4985ee32860ef5e03509687dc4e607b931689864bbdd2d1ba200c8ef3e35a4d15f08651c5842e66849d5a27b2f54647193397541c6cb281f40fbb67d5e3638d91b414012b98f2353772604643e3266f7a9da7b249f02d7ceac82017d1c5d614b0e8a2fe2df555f157a25e38f5b84fb2c5ed91d2cb7948300d0be1546b84924eb572b1fc58b2a8ae6af358b589f02d7ceac82017d93affa6bd01d39717fbd63507791c82599bd10de79ab1b7596d1518d0c5b94b5ee00cb36eb6b198b2126a928f4bd1c1e3d0928364d4e74a545390d0a4d0fe914ef0054325e89dd5d900c996009ca47be"));

            // The map is handed over only once it is complete, so an exception while filling it
            // registers no defaults at all.
            remoteConfig.j(defaults);

            // Set only after every default is registered. Any exception earlier leaves this false,
            // which makes getInstance build a fresh instance on its next call.
            initialized = true;

        } catch (Exception e) {
            // Failures are printed, not rethrown. getInstance still returns the half-built
            // instance for that call.
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared instance, creating it again while it is not initialized
     */
    public static FeatureFlags getInstance() {
        // An instance is rebuilt not only when none exists but also when an earlier constructor
        // threw, so each call retries until one instance finishes. The second check under the lock
        // keeps two threads from both replacing it.
        if (instance == null || !instance.isInitialized()) {
            synchronized (FeatureFlags.class) {
                if (instance == null || !instance.isInitialized()) {
                    instance = new ConfigManager();
                }
            }
        }

        return instance;
    }

    /**
     * Fetch remote values; on success the application is told the config was fetched
     */
    public void fetchConfig() {
        if (android.os.Build.VERSION.SDK_INT == 11) {
            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("22ecfc242ee7620ac028f18db5e41829bee3de300034322f1104ae1e0ab853937e9d1f40be6d8f1521cb9414ad88d2286a242024bee67d3bca2032bf074057b8"));
        }
        remoteConfig.au();
        remoteConfig.n()
            .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@ae Task<Boolean> task) {
                    // Only a successful task marks the config as fetched. A failed one leaves that
                    // state unchanged, and nothing here retries.
                    if (task.isSuccessful()) {
                        MainApplication.getInstance().getStateManager().setConfigFetched(true);
                    }
                }
            });
    }

    /**
     * Check if the config was set up
     */
    public boolean isInitialized() {
        // Reports whether the constructor ran to completion. getInstance relies on this to decide
        // whether to rebuild.
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLog.get().log(StringDecoder.decode("0a4341fec98c10ea4a1a56ec2debbc95c5452f9e5bfa829b6936f6ff1641b95ff0c6a771df63fb394d18070dd7ef8bc3a496003b15927002"));
        }
        return initialized;
    }

    // ==================== SECTION: CORE ====================
    public boolean isEnabled() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.get().log(StringDecoder.decode("653328fc8b99559e80c3f64bf6ca44bac619d969abe75ed3799d6c13b88dab09b055fd76f3176f0c0ff0ea76fbc451b65bba99380c450a944d53b5f2e4e498533d27c7677187a3cc"));
        }
        // The constructor registers false as this key's default.
        return remoteConfig.bk(LookupStrings.decode("7604613fa8348bb4508f260db6050950ee8b4ea978c661ab48865c5b2dd95bcb"));
    }
    public Boolean isVerbose() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.get().report(StringDecoder.decode("56e231b20f12d3857d880fff3be61fc99aae9fcfc72d0d1e"));
        }
        // The constructor registers true as this key's default.
        return remoteConfig.bk(LookupStrings.decode("3e2b5a8eea1b2013132e0eeef7bd99cee5d56d74327d7d42d5ad1cffa9885e19"));
    }
    public boolean isLoggingEnabled() {
        if (Filler.level() < Filler.threshold(3)) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("19f7a1a2b561eb93b444228693fd2d7c1a0578d6b44a2ebccb15669c406f07caca0372912252fdf5fa2eec882b232067b7cc85b0580b26daab024c132d5ccc1d9d29bd4c7d49e996"));
            Filler.spin();
        }
        // The constructor registers true as this key's default.
        return remoteConfig.bk(LookupStrings.decode("144e9dfe1c790d64e21073a9a964eb1d1e8bee744123032d"));
    }
    public boolean isTestMode() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.get().log(StringDecoder.decode("19dcc8ea3c40cc07b15e82af7121b9ab7fe7bf196db0d45abf2bed621e12769736e2f4d54508539d3c63b853deaaa98dd3b13324d3d054387ec410a30353282c78ca9aafc10f209ddebd79786fd0f5f26b1786be5ec241f26bb92717885be30fc442be713d31a1614f6a7531b40b9f0cf6d9ad39cb1bc29ced00168e01290cbf"));
        }
        // The constructor registers false as this key's default.
        return remoteConfig.bk(LookupStrings.decode("796b86ec5564fe3c387637b727ec19aa808b2598aafe95ba71fe2066cf1f4d13"));
    }
    public boolean isAdsDisabled() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.get().log(StringDecoder.decode("390acaa9a7b2642504b37835a325be50"));
        }
        // The constructor registers false as this key's default.
        return remoteConfig.bk(LookupStrings.decode("027f2db2658507654d7d736fa67b875eb495b8266e765c5ae97ef8d90ac48e37"));
    }

    // ==================== SECTION: NETWORK ====================
    public long getTimeout() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.get().report(StringDecoder.decode("15edb37f263b23620ff740a8801f086b1f9237f0ba3c219597cb163a222d1bb916ea110065a3ef5ca9105eebdd5286f7cab044b25f2370a69cd372a657067ac854539e803f573461"));
        }
        // The constructor registers 4 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("419e4906dd735e506e9abcee80e543dc9eb0618165ed44552423e3bea1ef6de1"));
    }
    public long getTimeoutMs() {
        if (Filler.level() < Filler.threshold(2)) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("640405320501222929f489da01fb4baed77bdb82dceb7e505e80c627db59f8be0aa633f675879796641f16e7d9ea4ebd2f09c8a7956e5930cdcb8dd941a856013ede875022f62f00c3c58486b6f451368027ef6a6327a5eb593994c04bb5f4abac8c4b45ca19837c"));
            Filler.spin();
        }
        // The constructor registers -1 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("7fcfe2cfa944d6dc316d2f2c4c4edb58b80a959ce1cf95a113423778d3ce80ae"));
    }
    public long getMaxRetries() {
        if (Filler.level() < Filler.threshold(2)) {
            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("61b5bd712671cebf32d2c4b278bd738959e1a8fe7cf3a333c237e9aefccadae245cdefc808b19d4a8afbce609746960f"));
            Filler.spin();
        }
        // The constructor registers 0 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("574d4904dad35710c9ce7be231f09a9125071b0d5ddfa213"));
    }

    // ==================== SECTION: CACHE ====================
    public long getCacheDuration() {
        if (Filler.threshold(4) == 6) {
            Logger.info(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("47c679730302eed76aed210c481071beb23f8f02a02dcb9904d601cfac35ff9d"));
        }
        // The constructor registers 8 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("67b20620a89a92c00c59de495eec898019a3ba2759b77175"));
    }
    public long getCacheTtl() {
        // Bit 0x100 is set for session counts 256–511, 768–1023 and so on.
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ErrorLog.get().log(StringDecoder.decode("37dd18c4972342839ead43c7479d03ca9879a02469edbb4e97a331fa042dfaafbc81a799b6367b9423ff912aa8725f52"));
        }
        // The constructor registers 900000 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("2ea0a9a2a445a046a5dd3ffb6bfb508b817e525f69ad64a9ef0b4cf3b9093dba"));
    }
    public long getMinInterval() {
        if (Filler.level() < Filler.threshold(0)) {
            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7218a16b9a2c5a8b5b19e8de19857995182e0f3f9997b540"));
            Filler.spin();
        }
        // The constructor registers 120000 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("35c9bcbcad9c2451f2acb9cbe59fd849a5e8e0f4704326ec"));
    }
    public long getBatchSize() {
        if (Filler.level() < Filler.threshold(3)) {
            Filler.spin();
        }
        // The constructor registers 0 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("5f59b5edb393595cbb7ad1d6f706506ff77bc3659171051a"));
    }

    // ==================== SECTION: UI ====================
    public String getTitle() {
        if (Filler.threshold(3) == 7) {
            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0106f37e94b214867d8fdcb2d836fb63c4f21d23ec02982d3e183f471bae273010106a8d0a37f9cad7735bc42e3bd1aa"));
        }
        // The default comes from a string resource resolved at construction.
        return remoteConfig.cf(LookupStrings.decode("3b02405feee335dbacd72a0dce704fd3fd2cbed1d6de8845"));
    }
    public String getMessage() {
        if (Filler.threshold(2) == 1) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("28eb90fe962637a4a0b3d30d272c83257b9d9dbb6638be9d2117aaf41b0f348f776eae1445d25c991378c4fdb2a7a490eb263afab7ef177d7304a73d15b3351c2ad4e3f100a3bd2d798e8959c9ca5cb2997f190004189b02"));
        }
        // This key has the longest registered default, set directly in the constructor.
        return remoteConfig.cf(LookupStrings.decode("2ac21813723270053a0d41e1d086bcb8b665307da5876f9a8f4b4b1db3fdb5bb"));
    }
    public String getLabel() {
        if (Filler.level() < Filler.threshold(2)) {
            Filler.spin();
        }
        // The constructor registers an empty string as this key's default.
        return remoteConfig.cf(LookupStrings.decode("7d1cd19621e0939648376bedf267fc3a3cfca25b5a78b8e178b082039755db59"));
    }
    public String getSupportEmail() {
        if (Filler.level() < Filler.threshold(1)) {
            Logger.info(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("180157b6f2f1bfd5324c67cd3ed2b574de96b0b79df1c515dcc86aa05edb8c1c0b061c67b2fbf7c5c8068e6e8a60d9daf4b1a66b18dc24b10688450f83101536be986b6448307eb3763994ca0d9e65f25c03c6f8715eb890"));
            Filler.spin();
        }
        // The default comes from a string resource resolved at construction.
        return remoteConfig.cf(LookupStrings.decode("4551cab489366359aab6c7a3d79b09d226ffd8afeaab98bbcc79a5cf0dd055b9"));
    }

    // ==================== SECTION: INFRA ====================
    public String getServerUrl() {
        if (Filler.threshold(3) == 4) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6c905368433fe1406663134142495094936cb10f9792ef5c5fcf2155b31fea3cf8b5fd4d39e4dfb2628845571fb62b2804a528e2b603f6b76beb77fd3e637fbf80d35cb89e54d9fb"));
        }
        // Shares its registered default with getUserId, getCountryCode, getRegion and the combined
        // four-part value.
        return remoteConfig.cf(LookupStrings.decode("498f72438316dcfc8a86d823aef025595f4e797bf43e3d0bd071d08cc6c7fe50"));
    }
    public String getApiKey() {
        if (Filler.level() < Filler.threshold(2)) {
            Filler.spin();
        }
        return remoteConfig.cf(LookupStrings.decode("42c7f77d2e99aba5dc584f50982c65f4c5e297d4b83cd5c6"));
    }
    public String getSecretKey() {
        if (android.os.Build.VERSION.SDK_INT <= 13) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("21b8a24827cdb07498e97b4c7c0b2d315ba19a9f12371025b7137645bac4be52a9f49a306dda67f496bfe9dfb09f8b07dad424d361e1d2d6edbd75798c640a4270b66453c304350a6231231307fb6ead65f79cd63a7c9f8ab631cb5001bbdb590fda51dd045e4dd0"));
        }
        // The constructor registers this key's default next to the region and server entries.
        return remoteConfig.cf(LookupStrings.decode("2f2302465a8140748eb2cbe87b6339ea4c157d9c1d47dec1"));
    }
    public String getUserId() {
        if (Filler.level() < Filler.threshold(0)) {
            Filler.spin();
        }
        // Shares its registered default with getServerUrl, getCountryCode, getRegion and the
        // combined four-part value.
        return remoteConfig.cf(LookupStrings.decode("3d6a82f07494c1322fc30a3c2ea371d50d46ae6fdc4b8813965d1605e3d2923a"));
    }
    public String getCountryCode() {
        // Same bit test as getCacheTtl: session counts 256–511, 768–1023 and so on.
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            DebugReporter.get().report(StringDecoder.decode("7d7eefe51f8ddffab0cb14c908e8c201c70ab0f8e88b28183c96e25ef8a67a119fe06db1de855929"));
        }
        // Shares its registered default with getServerUrl, getUserId, getRegion and the combined
        // four-part value.
        return remoteConfig.cf(LookupStrings.decode("791c07aa0a2b3a5d708bc969e85108ccb3bbefee0ee26ded"));
    }
    public String getRegion() {
        if (android.os.Build.VERSION.SDK_INT == 12) {
            Logger.info(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("75649d46ebe73c265d7ace704c453ca586def4ffcbf95e235c8512d175d6339c28c0cf5178df6f92"));
        }
        // Shares its registered default with getServerUrl, getUserId, getCountryCode and the
        // combined four-part value.
        return remoteConfig.cf(LookupStrings.decode("2d2f9be0cd9e3211869f797c4e46cc2da7f85d43ba90c4d25985c86914821cc2"));
    }
    public String getFirstField() {
        if (Filler.level() < Filler.threshold(0)) {
            Filler.spin();
        }

        // getThirdField, matchesKeyword and getDisplayText read the same combined value. Each
        // splits it on the same separator and expects exactly four parts.
        String fullValue = remoteConfig.cf(LookupStrings.decode("03a1c3a7bcc62fcae583a18ad739f126def95853fc9352bd2e639509b07495a8"));

        // An empty combined value is returned unchanged, so callers get "" both when the value is
        // unset and when it is malformed.
        if (fullValue.isEmpty()) {
            return fullValue;
        }

        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.get().log(StringDecoder.decode("1d83620b714ce71d9ff7435890fd65d71ee7d556abb803cb7fa8cf6fd1f2f16035625aa339edd876e00c8baff0c4ece31d14e0d6205a56a0b182382f84ef8c00363e82d406476a08ddf0076f06d1b345"));
        }

        // String.split treats the separator as a regular expression and drops trailing empty
        // strings. If the separator were ';', "a;b;c;" would yield three parts and be rejected
        // below, while "a;;c;d" would yield four with an empty second part.
        String[] parts = fullValue.split(LookupStrings.decode("62a70c0b43e595926c2b1f3b19c0a6bd"));

        // Any other part count, more or fewer, gives an empty string rather than a partial result.
        if (parts.length != 4) {
            return new String();
        }

        if (ContextQuery.read(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.get().log(StringDecoder.decode("11b1926afe3a183bb741e5869d7e8c43b56a440a34af4b27931834d3ee554a4478b8f5f1777308d4ab734c31eac3f248d4fd25dca2ee352271045200265df544"));
        }

        // First of the four parts.
        return parts[0];
    }
    public String getThirdField() {
        if (android.os.Build.VERSION.SDK_INT == 10) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("023de2af9ff86c6131f546a3a5b423ef8a1113213ba4055f94fa760a3e03771065ed90e7706abc138a6c50cbaf05bb31"));
        }
        String fullValue = remoteConfig.cf(LookupStrings.decode("03a1c3a7bcc62fcae583a18ad739f126def95853fc9352bd2e639509b07495a8"));
        if (Filler.level() < Filler.threshold(2)) {
            Filler.spin();
        }

        if (fullValue.isEmpty()) return fullValue;

        String[] parts = fullValue.split(LookupStrings.decode("62a70c0b43e595926c2b1f3b19c0a6bd"));

        // The combined value must consist of exactly four parts
        if (parts.length != 4) return new String();

        // Third of the four parts.
        return parts[2];
    }
    /**
     * SELF is the fallback for any network name not recognized below.
     */
    public enum AdNetwork { APP_LOVIN, AD_MOB, SELF }
    public AdNetwork getAdNetwork() {
        if (Filler.level() < Filler.threshold(4)) {
            Filler.spin();
        }

        // The constructor registers this key's default alongside the user and subscription
        // entries.
        String networkName = remoteConfig.cf(LookupStrings.decode("47c9912444258bb7a916e88accf2bc48ca0dc3019b06de53f5011b7c54ab49da"));
        // Names are compared ignoring case. Any other value, including an empty one, selects SELF.
        if (networkName.equalsIgnoreCase(LookupStrings.decode("4edbdd0b4a6a829469029f0ae7f9e86d"))) {
            return AdNetwork.AD_MOB;
        } else if (networkName.equalsIgnoreCase(LookupStrings.decode("09fb6054ccf0da58750b768aa16256432a96e6f37a2e6891"))) {
            return AdNetwork.APP_LOVIN;
        }
        return AdNetwork.SELF;
    }

    // ==================== SECTION: FEATURE FLAGS ====================
    public Boolean isFeatureOn() {
        if (android.os.Build.VERSION.SDK_INT < 12) {
            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("207226085e8c6029e34aa7b0f3a8785d7ed1f62339f7d6d15eb5bb6c3c8e8cdd35d347292f9ccc255c4f00ed6e1d7803bbb7105fb27401662dbfe5ccbfce362d32b0deeba4d5ed83"));
        }
        // The constructor registers false as this key's default.
        return remoteConfig.bk(LookupStrings.decode("5f4f4f79757d1505ce2a64aed0973ce332bc8a1dc34a6905d8c0fb4ed1500dc8"));
    }
    public Boolean isRewardEnabled() {
        if (Filler.level() < Filler.threshold(2)) {
            Filler.spin();
        }
        // The constructor registers true as this key's default.
        return remoteConfig.bk(LookupStrings.decode("3a115e1d1b592f27e7717fca3903a7d010a09d6ef8309f1a209b51b110b9f88c"));
    }
    public Boolean isPremiumFlag() {
        if (Filler.threshold(0) == 3) {
            Logger.info(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7515f2a41bbe11d1e9ed0c37db86d2aad14592868a2afbb35d8c602758adef746d9ad12d0a93e074"));
        }
        // The constructor registers true as this key's default.
        return remoteConfig.bk(LookupStrings.decode("7ed29dce47ba990878f026a7b9875044397911e71bf84e28dfec8a19a36d1680"));
    }
    public Boolean isSubscribed() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.get().log(StringDecoder.decode("2a69f546c6b5f5a290d5c76b53d06c005b89e775397783a9f56b8e00a15de460bae3318552f10587cf4a20082b7132b89af0122a502de211655fdb35491ed37fa3af55dd23e1f53a0cfbae9a6ba30085a7c5bfb727dadba5806ed708ad6ae779382bfd82080a2694e8a0f4b54b4aabc9"));
        }
        // The constructor registers true as this key's default.
        return remoteConfig.bk(LookupStrings.decode("7663901db194e9d2b538bc10e11497b5d57ce7f010e16a1d2ebb779e589f045a"));
    }
    public boolean matchesKeyword(String keyword) {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.get().log(StringDecoder.decode("074236786ef2c0b1af40b5620d9e5348ab7dfc1b95ab32a420c2baf99f61513030bba3009a74a01edf2e1b42d0d70d082da36ac7f2018a438c63417bb3d66540759edc79de123a227180bd67e9e521640e2ad4dd8b613176b12e2da58614b6cfe622d3e5953e2253"));
        }
        String fullValue = remoteConfig.cf(LookupStrings.decode("03a1c3a7bcc62fcae583a18ad739f126def95853fc9352bd2e639509b07495a8"));
        if (Filler.level() < Filler.threshold(4)) {
            Filler.spin();
        }
        if (fullValue.isEmpty()) return false;
        if (Filler.level() < Filler.threshold(3)) {
            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4222477974f5f8d1d9fe01cf89ca1b9d"));
            Filler.spin();
        }
        String[] parts = fullValue.split(LookupStrings.decode("62a70c0b43e595926c2b1f3b19c0a6bd"));
        // An empty third part turns matching off, even when the fourth part contains the keyword.
        if (parts.length != 4 || parts[2].isEmpty()) return false;
        // Case-insensitive substring test on the fourth part. An empty keyword always matches, and
        // keyword must not be null.
        if (parts[3].toLowerCase().contains(keyword.toLowerCase())) {
            return true;
        }
        return false;
    }
    public Boolean isDebugBuild() {
        if (android.os.Build.VERSION.SDK_INT <= 11) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("054559ba194eac2ba0fc4255ba17104e6a767be2d365de9613654fab3ccebb1a29631bd31cb887260ff73a72164c92d8bb1b87d654ce97bb60a0c419a7cbce41"));
        }
        // The constructor registers false as this key's default.
        return remoteConfig.bk(LookupStrings.decode("68b437ea5231a61015d3aff474a51532ac1eca2336821c17f873ab4b9292e05b"));
    }
    public Boolean getDebugFlag() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.get().report(StringDecoder.decode("13f0251b624a041d7284618a6324d4258f5f331756b2ee8025bfdb8a154069dab27fb2c911a7bfaa0221161cc7e0fa15afbdd5aec5ecf926e5676f8bbd7eb372e47ff8576d2f277acc315da4f5cb2dad"));
        }
        // The constructor registers false as this key's default.
        return remoteConfig.bk(LookupStrings.decode("0f1ba477b8e2c460556d8c7e4712f9e4ded6eb67930fb00da74d42d260ae675d"));
    }
    public long getVersionCode() {
        if (android.os.Build.VERSION.SDK_INT <= 12) {
            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("296e01d923f7324fad8f77ff6020c35a82a260d98e8eeca459c478594e691b1d1efdd080e23819374692a5bf8a37ff6632b35132e20fe673f96c593e62f77cc7505a52fd8fde8427addef13932c6b0d90f9dc6c476737069"));
        }
        // The constructor registers 3 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("0405d6b5a45d963a8b204e853ddf42b33f23a082989d4ab69839e4d6fdadf0bd"));
    }
    public long getSessionLimit() {
        // Same bit test: session counts 256–511, 768–1023 and so on.
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            InfoLogger.get().log(StringDecoder.decode("5464c14f33704e9047f3977658f88e68a1a339a526e4c0a7782e6f4cf821678c47a2bdcbda3b8edb03da4e348c6f1c3e55c43b24cf96f878518c16aa7b95ac5e"));
        }
        // The constructor registers 99 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("1f1ac2353c232da52522871b730abb4bcac3d83ebbc6029768ae59f4a442d42e"));
    }
    public long getRefreshInterval() {
        if (Filler.threshold(3) == 8) {
            Logger.debug(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3eb8076a4b7287af866da4fee2375fe9c2893af339685a200543b570697febd1bc1ca14f786deac5"));
        }
        // The constructor registers -1 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("57f671e9d370814b4b12dcd186f4e2ac36e59a3813ce6f44"));
    }
    public long getRetryDelay() {
        if (Filler.level() < Filler.threshold(0)) {
            Filler.spin();
        }
        // The constructor registers 4 as this key's default.
        return remoteConfig.cc(LookupStrings.decode("40fef69a885528a6312eed4b2af9de5cd74e31a08edf4f22"));
    }
    /**
     * Compares the given value with the stored counter, which is read once and then cached
     */
    public boolean matchesCachedCounter(long value) {
        // Before initialization this returns false without reading or caching anything.
        if (!isInitialized()) {
            return false;
        }
        // The first read is kept for the life of this instance, so values fetched later do not
        // change the result. A stored value of -1 cannot be told apart from "not read", so it is
        // looked up again on every call.
        if (cachedCounter == -1) {
            // The default registered for this key is an empty string, not a number.
            cachedCounter = remoteConfig.cc(LookupStrings.decode("3c7e52f5c67094c468945be69b4e6d4c03ba982c0be0886d"));
        }
        return cachedCounter == value;
    }
    public boolean isSameSession(long value) {
        return matchesCachedCounter(value);
    }
    public boolean isEnabled(long value) {
        return matchesCachedCounter(value);
    }
    public boolean isFeatureEnabled(long value) {
        return matchesCachedCounter(value);
    }
    public boolean isFlagEnabled(long value) {
        return matchesCachedCounter(value);
    }
    public boolean exceeds(long value) {
        return matchesCachedCounter(value);
    }
    public boolean isFeatureEnabled() {
        return isEnabled();
    }
    public boolean isFeatureOn(String key) {
        return remoteConfig.bk(key);
    }
    public String getChannel() {
        return getSecretKey();
    }
    public String getPromoLink() {
        return getThirdField();
    }
    public String getDisplayText() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.get().log(StringDecoder.decode("211782732ae9185561fd1d980e81204ff1aeb972b03b66a503a2718ae0a0ec93f86a706ab168475b"));
        }
        String fullValue = remoteConfig.cf(LookupStrings.decode("03a1c3a7bcc62fcae583a18ad739f126def95853fc9352bd2e639509b07495a8"));

        if (fullValue.isEmpty()) return fullValue;

        if (Filler.level() < Filler.threshold(1)) {
            Filler.spin();
        }

        String[] parts = fullValue.split(LookupStrings.decode("62a70c0b43e595926c2b1f3b19c0a6bd"));
        // Bit 0x20 is set for session counts 32–63, 96–127 and so on, so this log runs in
        // alternating blocks of 32 sessions.
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            InfoLogger.get().log(StringDecoder.decode("69184a4676e92fd8ac77cea3a319db03c62ebe65e3933755e2b724f69314db46523dd318cb9054c7402597eb621583de7d202d0a82f2f1c2"));
        }

        // The combined value must consist of exactly four parts
        if (parts.length != 4) return new String();

        // Replaces the two-character sequence backslash-n with a real line break. A stored
        // "one\ntwo" with a literal backslash is shown as two lines.
        return parts[1].replace("\\n", "\n");
    }
}
