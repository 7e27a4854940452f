package l;

/** play-services' ClientSettings under its shrunk name: the settings a GmsClient is built with. */
public final class f1_2 {
}
