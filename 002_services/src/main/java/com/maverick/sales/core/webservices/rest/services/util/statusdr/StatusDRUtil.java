package com.maverick.sales.core.webservices.rest.services.util.statusdr;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;

import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class StatusDRUtil {

    private static final Logger logger = LogManager.getLogger(StatusDRUtil.class.getName());
    
    private StatusDRUtil() {}
    
    /**
     * Functioin gets all statuses defined in the status datastructure.
     * 
     * @return - All statuses defined.
     */
    public static StatusDR[] getAllStatus() {
        // The first slot is deliberately null, so the array has five entries but only four
        // statuses. Loops over it must skip nulls, as addStatusesToQueryParamMap does.
        StatusDR[] statuses = {null, new StatusDR(StatusDR.STATUS_ACTIVE, "Active"), new StatusDR(StatusDR.STATUS_INACTIVE, "Inactive"),
                                new StatusDR(StatusDR.STATUS_NORMAL, "Normal"), new StatusDR(StatusDR.STATUS_DELETED, "Deleted")};
        
        return statuses;
    }
    
    /**
     * Function returns a status based on the status id provided.
     * 
     * @param idStatus - The status id.
     * @return - The status object based on the id.
     */
    public static StatusDR getStatusFromId(Long idStatus) {
        // Each call returns a new object. Any id other than the four known ones, including null,
        // gives null.
        if (Status.STATUS_ACTIVE.equals(idStatus))
            return new StatusDR(idStatus, "Active");
        else if (Status.STATUS_INACTIVE.equals(idStatus))
            return new StatusDR(idStatus, "Inactive");
        else if (Status.STATUS_NORMAL.equals(idStatus))
            return new StatusDR(idStatus, "Normal");
        else if (Status.STATUS_DELETED.equals(idStatus))
            return new StatusDR(idStatus, "Deleted");
        return null;
    }
    
    /**
     * Functioni adds status ids to the query parameter map in the rest operations object.
     * 
     * @param statuses - The list of statuses to add.
     * @param restOperations - The rest operations object.
     */
    public static void addStatusesToQueryParamMap(StatusDR[] statuses, RestOperations restOperations) {
        logger.info("addStatusesToQueryParamMap -> Adding statuses as query params...");
        // Null entries are skipped. Each remaining status adds one more value under the repeated
        // "statusIds" parameter, so ids 1 and 3 give two parameters.
        for (StatusDR status : statuses) {
            if (status != null) {
                logger.info("addStatusesToQueryParamMap -> Adding status id = " + status.getIdStatus());
                restOperations.addQueryParam("statusIds", status.getIdStatus().toString());
            }
        }
        logger.info("addStatusesToQueryParamMap -> Finisehd Adding statuses.");
    }
    
    /**
     * Function adds an array of statuses into a hashmap.
     * 
     * @param statuses - The list of statuses to add.
     * @param hashMap - The hash map object.
     */
    public static void addStatusesToHashMap(StatusDR[] statuses, HashMap<String, String> hashMap) {
        logger.info("addStatusesToHashMap -> Adding statuses to response...");
        // Every element and its id must be non-null here. Ids are appended to any existing
        // "statusIds" value as a comma list, so an existing "1" plus statuses 2 and 3 gives
        // "1,2,3".
        for (StatusDR status : statuses) {
            logger.info("addStatusesToHashMap -> Adding status id = " + status.getIdStatus());
            String s = hashMap.get("statusIds");
            if (s == null) {
                hashMap.put("statusIds", status.getIdStatus().toString());
            } else {
                hashMap.put("statusIds", s + "," + status.getIdStatus().toString());
            }
        }
        logger.info("addStatusesToHashMap -> Finished adding statuses.");
    }
    
    /**
     * Function converts the status id field for rest based statuses to status objects.
     * 
     * @param idStatuses - The list of status ids.
     * @return - An array od status restful objects.
     */
    public static StatusDR[] convertStatusIdsToStatusObjects(Long[] idStatuses) {
        // The result keeps the input's length and order. An unknown id leaves null at its index
        // rather than shrinking the array.
        StatusDR[] statuses = new StatusDR[idStatuses.length];
        int i = 0;
        for (Long idStatus : idStatuses) {
            statuses[i] = getStatusFromId(idStatus);
            i++;
        }
        return statuses;
    }
    
    /**
     * Function parses the request map to get statuses.
     * 
     * @param params - The request parameters.
     * @return - An array of parsed statuses.
     */
    public static Long[] getStatusIdsFromRequest(HashMap<String, String> params) {
        logger.info("getStatusIdsFromRequest -> Getting statuses from request...");
        // Expects the comma list written by addStatusesToHashMap. A missing key throws
        // NullPointerException. A blank or non-numeric token, as in "1,,2" or "1, 2", throws
        // NumberFormatException.
        String value = params.get("statusIds");
        logger.info("getStatusIdsFromRequest -> Getting statusIds = " + value);
        String[] arr = value.split(",");
        Long[] idStatuses = new Long[arr.length];
        for (int i = 0; i < arr.length; i++) {
            idStatuses[i] = Long.parseLong(arr[i]);
        }
        logger.info("getStatusIdsFromRequest -> Finished getting statuses.");
        return idStatuses;
    }
    
    /**
     * Functioni checks if status exists in the array of provided statuses.
     * 
     * @param statuses - The array of statuses.
     * @param statusDR - THe status to validate.
     * @return - True if the status exists in the array of statuses, false otherwise.
     */
    public static Boolean contains(StatusDR[] statuses, StatusDR statusDR) {
        // A null status, null id or id below 1 is treated as absent without scanning. Matching is
        // by id only, and every element of statuses must be non-null.
        if (statusDR == null || statusDR.getIdStatus() == null || statusDR.getIdStatus() < 1) {
            return false;
        } else {
            for (StatusDR status : statuses) {
                if (status.getIdStatus().equals(statusDR.getIdStatus())) {
                    return true;
                }
            }
        }
        return false;
    }
}
