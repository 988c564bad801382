// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.w.cg.z.cs.cn;

public class au_2 {
}
