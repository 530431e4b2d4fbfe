package com.rensatec.p12r.dto.notificationmanager.request.dtos;

/**
 * The type Attachment dto.
 */
public class AttachmentDTO {

    /**
     * No equals or hashCode is declared, so attachments compare by identity. Lists of them are
     * equal only if they hold the same instances.
     */
    private String name;

    private String urlLocation;

    private String idTemplate;

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets url location.
     *
     * @return the url location
     */
    public String getUrlLocation() {
        return urlLocation;
    }

    /**
     * Sets url location.
     *
     * @param urlLocation the url location
     */
    public void setUrlLocation(String urlLocation) {
        this.urlLocation = urlLocation;
    }

    /**
     * Gets id template.
     *
     * @return the id template
     */
    public String getIdTemplate() {
        return idTemplate;
    }

    /**
     * Sets id template.
     *
     * @param idTemplate the id template
     */
    public void setIdTemplate(String idTemplate) {
        this.idTemplate = idTemplate;
    }

    /**
     * All three values are wrapped in quotes, so a null field prints as "null" with quotes. After
     * the first field, the commas are not followed by spaces.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"AttachmentDTO\":{                        \"name\":\"");
        builder.append(this.name);
        builder.append("\"");
        builder.append(",");
        builder.append("\"urlLocation\":\"");
        builder.append(this.urlLocation);
        builder.append("\"");
        builder.append(",");
        builder.append("\"idTemplate\":\"");
        builder.append(this.idTemplate);
        builder.append("\"");
        builder.append("}}");
        return builder.toString();
    }

}
