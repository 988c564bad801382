// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.ev.cq.y.bk.aw;

public class h_2 {
}
