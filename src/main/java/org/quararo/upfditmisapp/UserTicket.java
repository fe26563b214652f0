/*
 * Carries a ticket number, nursery id and demand id as strings, saved by
 * SharedPrefManager.userTicket and rebuilt by getTicketNo or getIndentId, where any id never saved
 * comes back null.
 */
package org.quararo.upfditmisapp;

public class UserTicket {
    private String TicketNo,NurseryID,DemandId;

    public UserTicket(String ticketNo, String nurseryID, String demandId) {
        TicketNo = ticketNo;
        NurseryID = nurseryID;
        DemandId = demandId;

    }

    public String getTicketNo() {
        return TicketNo;
    }
    public void setTicketNo(String ticketNo) {
        TicketNo = ticketNo;
    }


    public String getNurseryID() {
        return NurseryID;
    }

    public void setNurseryID(String nurseryID) {
        NurseryID = nurseryID;
    }

    public String getDemandId() {
        return DemandId;
    }

    public void setDemandId(String demandId) {
        DemandId = demandId;
    }


}
