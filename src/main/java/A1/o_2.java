package A1;

/** play-services' TelemetryLoggingOptions under its shrunk name: the options a telemetry client is built with. */
public final class o_2 {
}
