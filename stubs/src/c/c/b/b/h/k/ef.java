// Stand-in for a telemetry error code.
package c.c.b.b.h.k;

public enum ef { NO_ERROR, LOCAL_MODEL_INVALID, REMOTE_MODEL_INVALID, UNKNOWN_ERROR }
