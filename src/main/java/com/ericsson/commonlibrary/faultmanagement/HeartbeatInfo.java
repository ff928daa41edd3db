/*
 * Carries one heartbeat's values: the last sequence numbers of the active alarm list and the alarm
 * log, the times each of them last changed, and an engine identifier. Every constructor stores
 * both times at the UTC offset and turns a null engine identifier into an empty string. The
 * four-argument constructors delegate to the five-argument ones with a null engine identifier. The
 * Date constructors and getters convert through Instant, while the getters ending in 2 return
 * ZonedDateTime values. EventListener.heartBeatReceived receives instances of this class, and its
 * default implementation logs them at trace level using toString.
 */
package com.ericsson.commonlibrary.faultmanagement;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

/**
 * This class defines heartbeat info.
 */
public class HeartbeatInfo {

    //heartbeat info parameters
    private final int eriAlarmActiveLastSequenceNo;
    /**
     * Stored exactly as given, with no sign or range check.
     */
    private final int eriAlarmAlertLastSequenceNo;
    /**
     * Always held at the UTC offset; for example, 12:00 at +02:00 is stored as 10:00Z, the same
     * instant.
     */
    private final ZonedDateTime eriAlarmActiveLastChanged;
    private final ZonedDateTime eriAlarmAlertLastChanged;
    /**
     * Never null after construction, because every constructor replaces null with an empty string.
     */
    private final String engineId;

    /**
     * Delegates with a null engine identifier, which ends up stored as an empty string.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public HeartbeatInfo(int eriAlarmActiveLastSequenceNo, int eriAlarmAlertLastSequenceNo, Date eriAlarmActiveLastChanged, Date eriAlarmAlertLastChanged) {
        this(eriAlarmActiveLastSequenceNo, eriAlarmAlertLastSequenceNo, eriAlarmActiveLastChanged, eriAlarmAlertLastChanged, null);
    }

    /**
     * @param eriAlarmActiveLastSequenceNo  ,last sequence number for Active Alarm List.
     * @param eriAlarmAlertLastSequenceNo   ,last sequence number for Alarm Log.
     * @param eriAlarmActiveLastChanged     , the last time when Active Alarm List has changed.
     * @param eriAlarmAlertLastChanged      , the last time when Alarm Log has changed.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public HeartbeatInfo(int eriAlarmActiveLastSequenceNo, int eriAlarmAlertLastSequenceNo, Date eriAlarmActiveLastChanged, Date eriAlarmAlertLastChanged, final String engineId) {
        this.eriAlarmActiveLastSequenceNo = eriAlarmActiveLastSequenceNo;
        this.eriAlarmAlertLastSequenceNo = eriAlarmAlertLastSequenceNo;
        // Calling toInstant on a null Date throws NullPointerException, so both times are
        // required.
        this.eriAlarmActiveLastChanged = ZonedDateTime.ofInstant(eriAlarmActiveLastChanged.toInstant(), ZoneOffset.UTC);
        this.eriAlarmAlertLastChanged = ZonedDateTime.ofInstant(eriAlarmAlertLastChanged.toInstant(), ZoneOffset.UTC);
        this.engineId = engineId == null ? "" : engineId;
    }

    /**
     * Same delegation as the Date variant, so the engine identifier becomes an empty string.
     */
    public HeartbeatInfo(int eriAlarmActiveLastSequenceNo, int eriAlarmAlertLastSequenceNo, ZonedDateTime eriAlarmActiveLastChanged, ZonedDateTime eriAlarmAlertLastChanged) {
        this(eriAlarmActiveLastSequenceNo, eriAlarmAlertLastSequenceNo, eriAlarmActiveLastChanged, eriAlarmAlertLastChanged, null);
    }

    public HeartbeatInfo(final int eriAlarmActiveLastSequenceNo,
                         final int eriAlarmAlertLastSequenceNo,
                         final ZonedDateTime eriAlarmActiveLastChanged,
                         final ZonedDateTime eriAlarmAlertLastChanged,
                         final String engineId) {
        this.eriAlarmActiveLastSequenceNo = eriAlarmActiveLastSequenceNo;
        this.eriAlarmAlertLastSequenceNo = eriAlarmAlertLastSequenceNo;
        // The value is re-zoned to UTC even if it arrives at another offset; a null argument
        // throws NullPointerException from the toInstant call.
        this.eriAlarmActiveLastChanged = ZonedDateTime.ofInstant(eriAlarmActiveLastChanged.toInstant(), ZoneOffset.UTC);
        this.eriAlarmAlertLastChanged = ZonedDateTime.ofInstant(eriAlarmAlertLastChanged.toInstant(), ZoneOffset.UTC);
        this.engineId = engineId == null ? "" : engineId;
    }

    /**
     * @return active value.
     */
    public int getEriAlarmActiveLastSequenceNo() {
        return eriAlarmActiveLastSequenceNo;
    }

    /**
     * @return alert value.
     */
    public int getEriAlarmAlertLastSequenceNo() {
        return eriAlarmAlertLastSequenceNo;
    }

    /**
     * @return active changed value.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public Date getEriAlarmActiveLastChanged() {
        // Date.from keeps only millisecond precision, so any finer fraction of the stored time is
        // dropped.
        return Date.from(eriAlarmActiveLastChanged.toInstant());
    }

    /**
     * @return alert changed value.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public Date getEriAlarmAlertLastChanged() {
        return Date.from(eriAlarmAlertLastChanged.toInstant());
    }

    /**
     * @return active changed value.
     */
    public ZonedDateTime getEriAlarmActiveLastChanged2() {
        // Builds a new UTC value from the stored instant; because storage is already UTC, the
        // result equals the stored field.
        return ZonedDateTime.ofInstant(this.eriAlarmActiveLastChanged.toInstant(), ZoneOffset.UTC);
    }

    /**
     * @return alert changed value.
     */
    public ZonedDateTime getEriAlarmAlertLastChanged2() {
        return ZonedDateTime.ofInstant(this.eriAlarmAlertLastChanged.toInstant(), ZoneOffset.UTC);
    }

    /**
     *
     * @return engineId
     */
    public String getEngineId() {
        return engineId;
    }

    @Override
    public String toString() {
        // The times are printed in ZonedDateTime's default text form, so they appear with the Z
        // offset.
        return String.format("ActiveLastSeqNo: %d, AlertLastSeqNo: %d, ActiveLastChangedDate: %s, AlertLastChangedDate: %s, engineId: %s",
                this.eriAlarmActiveLastSequenceNo, this.eriAlarmAlertLastSequenceNo, this.eriAlarmActiveLastChanged, this.eriAlarmAlertLastChanged, this.engineId);
    }
}
