// Stand-in for Zoho SalesIQ's form entity: its questions, each with an input card or suggestions (Gson-readable).
package com.zoho.livechat.android.modules.common.domain.entities;

import java.util.List;

public class Form {
    public List<Message> messages;

    public static class Message {
        public String text;
        public Meta meta;

        public static class Meta {
            public InputCard inputCard;
            public List<String> suggestions;

            public static class InputCard {
                public a_2 type;

                // InputCard.Type (obfuscated name).
                public enum a_2 {
                    VisitorName, VisitorEmail, VisitorPhone, Campaign, Text
                }
            }
        }
    }
}
