// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.ct.a.be;

public class au_2 {
}
