// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.ev.cq.al.h.aw.a;

public class cn_2 {
}
