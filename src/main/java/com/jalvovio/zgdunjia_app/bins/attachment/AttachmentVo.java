package com.jalvovio.zgdunjia_app.bins.attachment;

import lombok.Data;

/**
 * Attachment details returned by the attachment info query.
 */
@Data
public class AttachmentVo {
}
