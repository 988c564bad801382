// Name under which targets receive a transition (see bi_2).
package app.overlay.image.request.transition;

import app.view.render.bi_2;

public interface Transition<R> extends bi_2<R> {
}
