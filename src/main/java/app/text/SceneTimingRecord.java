/*
 * Adds a scene identity string to the timing record inherited from TimingRecord, with a logged
 * runtime check around each accessor.
 */
package app.text;

import android.os.Build;
import android.util.Log;

import com.ralvonex.RuntimeCheck;

public class SceneTimingRecord extends TimingRecord {
  private String sceneIdentity;

  /**
   * Logs an error only on SDK level 11 or lower; the stored value is returned either way.
   */
  public String getSceneIdentity() {
    if (Build.VERSION.SDK_INT<=11){
      Log.e(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("017da7b689fb103c0ffba91f942694ad0680b26fe023c8d187243d3e994b5f43"));
    }
    return sceneIdentity;
  }

  /**
   * When RuntimeCheck.level() falls below threshold(0) it logs and calls trip(), and the
   * assignment below follows the check.
   */
  public void setSceneIdentity(String sceneIdentity) {
    if (RuntimeCheck.level()<RuntimeCheck.threshold(0)){
      Log.e(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0f0068e88d9544934ee9e0377580515fef2a8619f080d833e9dd3d734f39fde4bb0ff5bd787c8b1a29fa68148b9abc6b3263439035ba9a46c654eaeed5c84f2cfd3a8967100c29e0d66e39649e0d2986bcc910822b2092ade3da7e056707491d179ba88205b20f9a50f88ccd3a5be5d3bc5bc8a9a8f0b032"));
      RuntimeCheck.trip();
    }
    this.sceneIdentity = sceneIdentity;
  }
}
