image.label.custom.impl.LabelerRegistrar
