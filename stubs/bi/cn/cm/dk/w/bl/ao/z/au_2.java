// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.w.bl.ao.z;

public class au_2 {
}
