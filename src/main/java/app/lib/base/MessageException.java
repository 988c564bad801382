package app.lib.base;

import au.au.ae;

/**
 * Inherits the rule that the message must not be empty.
 */
public class MessageException extends DetailedException {
    public MessageException(@ae String message) {
        super(message);
    }
}
