package com.maverick.sales.core.util.status;

import com.maverick.sales.core.hibernate.entities.Status;

/**
 * Lookup of the status entities by id, the entity-side counterpart of StatusDRUtil.
 */
public final class StatusUtil {

    private StatusUtil() {
    }

    /**
     * Returns a new status for one of the four known ids, with its name; any other id, null
     * included, gives null.
     */
    public static Status getStatusFromId(Long idStatus) {
        String name;
        if (Status.STATUS_ACTIVE.equals(idStatus)) {
            name = "Active";
        } else if (Status.STATUS_INACTIVE.equals(idStatus)) {
            name = "Inactive";
        } else if (Status.STATUS_NORMAL.equals(idStatus)) {
            name = "Normal";
        } else if (Status.STATUS_DELETED.equals(idStatus)) {
            name = "Deleted";
        } else {
            return null;
        }
        Status status = new Status();
        status.setIdStatus(idStatus);
        status.setName(name);
        return status;
    }
}
