// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.w.cg.bk.bm.bk.cn;

public class au_2 {
}
