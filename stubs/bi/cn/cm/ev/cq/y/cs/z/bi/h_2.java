// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.ev.cq.y.cs.z.bi;

public class h_2 {
}
