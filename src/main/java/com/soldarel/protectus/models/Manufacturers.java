/*
 * Lists vehicle makes, each pairing a numeric id with a display name; toString returns that
 * display name, so text built from a constant shows the name rather than the constant identifier.
 */
package com.soldarel.protectus.models;

public enum Manufacturers {
    ACURA(5, "Acura"), ABARTH(504, "Abarth"), ALFA_ROMEO(8, "Alfa Romeo"), ASTON_MARTIN(19, "Aston Martin"),
    AUDI(22, "Audi"), DACIA(27, "Dacia"),
    BMW(32, "BMW"), BENTLEY(37, "Bentley"), BUICK(45, "Buick"),
    CADILLAC(46, "Cadillac"), CUPRA(502, "Cupra"), CHEVROLET(49, "Chevrolet"), CHRYSLER(51, "Chrysler"), CITROEN(52, "Citroen"),
    DS(505, "DS"), DODGE(73, "Dodge"),
    FERRARI(90, "Ferrari"), FIAT(92, "Fiat"), FORD(97, "Ford"),
    GENESIS(501, "Genesis"), GMC(101, "GMC"),
    HOLDEN(127, "Holden"), HONDA(131, "Honda"), HUMMER(135, "Hummer"), HYUNDAI(138, "Hyundai"),
    INFINITI(147, "Infiniti"),
    JAGUAR(156, "Jaguar"), JEEP(157, "Jeep"),
    KIA(164, "Kia"),
    LAMBORGHINI(171, "Lamborghini"), LANCIA(173, "Lancia"), LAND_ROVER(174, "Land Rover"), LEXUS(176, "Lexus"),
    LINCOLN(178, "Lincoln"), LOTUS(183, "Lotus"),
    MASERATI(195, "Maserati"), MAZDA(198, "Mazda"), MG(187, "MG"), MCLAREN(199, "McLaren"),
    MERCEDES_BENZ(201, "Mercedes"), MINI(206, "Mini"), MITSUBISHI_MOTORS(207, "Mitsubishi"),
    NISSAN(221, "Nissan"),
    OPEL(225, "Opel"),
    PEUGEOT(236, "Peugeot"), POLESTAR(503, "Polestar"), PONTIAC(240, "Pontiac"), PORSCHE(241, "Porsche"),
    RAM(249, "Ram"), RENAULT(253, "Renault"), ROLLS_ROYCE(256, "Rolls Royce"),
    SAAB(261, "Saab"), SEAT(260, "SEAT"), SKODA(271, "Škoda"), SMART(327, "Smart"), SSANGYONG(274, "Ssangyong"),
    SUBARU(278, "Subaru"), SUZUKI(280, "Suzuki"),
    TATA_MOTORS(287, "Tata"), TESLA(291, "Tesla"), TOYOTA(295, "Toyota"),
    VAUXHALL(308, "Vauxhall"), VOLKSWAGEN(313, "Volkswagen"), VOLVO(314, "Volvo"),
    OTHER(500, "Other");

    /**
     * Ids are distinct across constants but neither contiguous nor in declaration order, so code
     * that stores or matches a make should use getId rather than ordinal(); OTHER uses 500, next
     * to a few other ids in the 500s.
     */
    private final int id;
    private final String name;

    Manufacturers(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Because this returns the display name, which can differ from name() and can contain spaces
     * or non-ASCII letters, valueOf cannot parse it back; a lookup from display text must compare
     * against getName.
     */
    @Override
    public String toString() {
        return name;
    }
}
