/*
 * Holds four long timestamps for a timed operation (begin, Java entry, Java exit and end) behind
 * getters and setters that each run a RuntimeCheck guard first. A guard either compares
 * RuntimeCheck.level() with a threshold and calls trip(), or compares a threshold with a fixed
 * number and only logs. No method reads or updates another field, so the timestamps can be set in
 * any order.
 */
package app.text;

import android.util.Log;

import com.ralvonex.RuntimeCheck;

public class TimingRecord {
  private long beginTime;

  private long javaInTime;

  private long javaOutTime;

  private long endTime;

  /**
   * Trips when level() is below threshold(2); the field is then returned unchanged.
   */
  public long getEndTime() {
    if (RuntimeCheck.level()<RuntimeCheck.threshold(2)){
      RuntimeCheck.trip();
    }
    return endTime;
  }

  public long getJavaInTime() {
    // This branch only writes a verbose log and does not stop the return.
    if (RuntimeCheck.threshold(0)==3){
      Log.v(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4154360b9b39ee6b8d33f30ae4e27ff2df6581f3c1790778"));
    }
    return javaInTime;
  }

  public void setJavaOutTime(long javaOutTime) {
    if (RuntimeCheck.level()<RuntimeCheck.threshold(3)){
      Log.e(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("38659c572c5903fd655cbcd2e0a8814e69ae38968c71192228a3015aa86ba77228c9f40927c6090e19cd5f142f3b3425b20c2c40bdf94ee6"));
      RuntimeCheck.trip();
    }
    this.javaOutTime = javaOutTime;
  }

  public long getBeginTime() {
    if (RuntimeCheck.level()<RuntimeCheck.threshold(4)){
      RuntimeCheck.trip();
    }
    return beginTime;
  }

  /**
   * Uses threshold(1), unlike setJavaInTime and setJavaOutTime, which share threshold(3).
   */
  public void setBeginTime(long beginTime) {
    if (RuntimeCheck.level()<RuntimeCheck.threshold(1)){
      RuntimeCheck.trip();
    }
    this.beginTime = beginTime;
  }

  public void setJavaInTime(long javaInTime) {
    if (RuntimeCheck.level()<RuntimeCheck.threshold(3)){
      RuntimeCheck.trip();
    }
    this.javaInTime = javaInTime;
  }

  public long getJavaOutTime() {
    if (RuntimeCheck.threshold(3)==5){
      Log.e(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6ba9b57d4d997279c6722aab8145f1b824599e29529dbef03e0794f4f82c3a89fdabc4a89390a58e31c7aadc9ae45aa9e6d16de353c3c87ec7785fc0ad1e5bd0524e8c7c1fd2f0896f5d1c018e1cdf49ffe85014c374018b"));
    }
    return javaOutTime;
  }

  public void setEndTime(long endTime) {
    // Writes a debug log only when threshold(2) equals 8; the value is stored whichever way the
    // branch goes.
    if (RuntimeCheck.threshold(2)==8){
      Log.d(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("33487efba6d4ea746260b48109a6d480a6cf5234af5615faffadd74746d2177fb30f3ae872d24a01777b8152eca08add9eed832a90bff285f27923cb5cc15031"));
    }
    this.endTime = endTime;
  }
}
