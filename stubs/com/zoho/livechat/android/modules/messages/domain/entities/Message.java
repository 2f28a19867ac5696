// Stand-in for Zoho SalesIQ's chat message model: a plain holder of what the JSON or the sender gives it.
package com.zoho.livechat.android.modules.messages.domain.entities;

import com.google.gson.JsonElement;
import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus;

import java.util.List;
import java.util.Objects;

public class Message {
    public String id;
    public String content;
    public String time;
    public f messageType;
    public boolean lastMessage;
    public Meta meta;
    public Long serverTime, sequenceId;
    public MessageExtras extras;
    public String chatId, uniqueID;
    public boolean hasComment;
    public Attachment attachment;
    public ReplyTo replyTo;

    public static class Attachment {
        public String fileName;
        public long size;
    }

    /** The message this one replies to. */
    public static class ReplyTo {
        public String uniqueID;
    }
    public String acknowledgementKey;

    public Message(String id, String content, f messageType) {
        this.id = id;
        this.content = content;
        this.messageType = messageType;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public f getMessageType() {
        return messageType;
    }

    public String getFormattedClientTime() {
        return time;
    }

    public boolean isLastMessage() {
        return lastMessage;
    }

    public Meta getMeta() {
        return meta;
    }

    // Message.Type (obfuscated name).
    public enum f {
        Text, Image, Video, WidgetImage, WidgetVideo, WidgetInputEmail, WidgetInputDropdown, WidgetSingleSelection,
        WidgetMultiSelect, WidgetCheckbox, WidgetSlider, WidgetRangeSlider, WidgetStarRating, WidgetSuggestions, WidgetLinks, WidgetCarousel, WidgetImageList, Audio, File
    }

    public enum Action {
        Skip
    }

    public static class Meta {
        public InputCard inputCard;
        public DisplayCard displayCard;
        public List<Object> suggestions;
        public List<BrandStatus.Component.Department> departments;

        public InputCard getInputCard() {
            return inputCard;
        }

        public DisplayCard getDisplayCard() {
            return displayCard;
        }

        public static class InputCard {
            public String label, placeholder, value, defaultValue;
            public int minimumSelection, maximumSelection;
            public boolean multiSelection;
            public JsonElement options;
            public List<String> values, error;

            public String getLabel() {
                return label;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public String getValue() {
                return value;
            }

            public String getDefaultValue() {
                return defaultValue;
            }

            public int getMinimumSelection() {
                return minimumSelection;
            }

            public int getMaximumSelection() {
                return maximumSelection;
            }

            public JsonElement getOptions() {
                return options;
            }

            public List<String> getValues() {
                return values;
            }

            public List<String> getError() {
                return error;
            }
        }

        public static class DisplayCard {
            public String image, url, description;
            public Boolean hideLabel;
            public List<Object> articles;
            public List<Phrase> phrases;

            public String getDescription() {
                return description;
            }

            public List<Object> getArticles() {
                return articles;
            }

            public Boolean isHideLabel() {
                return hideLabel;
            }

            public List<Phrase> getPhrases() {
                return phrases;
            }

            public static class Phrase {
                public String text;

                public String getText() {
                    return text;
                }
            }
            public f type;
            public a_2 imagePosition;
            public LinkInfo linkInfo;
            public List<Action> actions;
            public List<Element> elements;

            public String getImage() {
                return image;
            }

            public f getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public a_2 getImagePosition() {
                return imagePosition;
            }

            public LinkInfo getLinkInfo() {
                return linkInfo;
            }

            // ImagePosition (obfuscated name).
            public enum a_2 {
                Fit, Fill
            }

            public static class LinkInfo {
                public String url, title, thumbnailUrl, providerName, providerUrl, favIconLink;

                public String getUrl() {
                    return url;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public String getProviderName() {
                    return providerName;
                }

                public String getProviderUrl() {
                    return providerUrl;
                }

                public String getFavIconLink() {
                    return favIconLink;
                }
            }

            public List<Action> getActions() {
                return actions;
            }

            public List<Element> getElements() {
                return elements;
            }

            public static class Action {
                public String type, label, name, link, clientActionName;

                public String getType() {
                    return type;
                }

                public String getLabel() {
                    return label;
                }

                public String getName() {
                    return name;
                }

                public String getLink() {
                    return link;
                }

                public String getClientActionName() {
                    return clientActionName;
                }
            }

            public static class Element {
                public String id, image, title;

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }

    public static class RespondedMessage {
        public static class Value {
            final String value, label;

            public Value(String value, String label) {
                this.value = value;
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Value && Objects.equals(value, ((Value) o).value) && Objects.equals(label, ((Value) o).label);
            }

            @Override
            public int hashCode() {
                return Objects.hash(value, label);
            }
        }
    }
}
