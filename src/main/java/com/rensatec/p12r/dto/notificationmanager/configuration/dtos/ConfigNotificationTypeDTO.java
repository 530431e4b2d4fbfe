package com.rensatec.p12r.dto.notificationmanager.configuration.dtos;

/**
 * Configuration of one notification type: the user type of its recipients and the e-mail subject.
 */
public class ConfigNotificationTypeDTO {

    private String userType;

    private String subject;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        return "{\"ConfigNotificationTypeDTO\":{\"userType\":\"" + this.userType + "\",\"subject\":\"" + this.subject + "\"}}";
    }

}
