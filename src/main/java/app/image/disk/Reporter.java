// Another name for LevelLogger2, one of this package's diagnostic loggers.
package app.image.disk;

public class Reporter extends LevelLogger2 {
}
