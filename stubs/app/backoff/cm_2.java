// Stand-in: plain class named by createModule; its library is not in the repo.
package app.backoff;

public class cm_2 {
}
